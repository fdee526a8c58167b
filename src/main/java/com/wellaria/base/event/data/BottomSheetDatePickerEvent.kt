package com.wellaria.base.event.data

import com.wellaria.base.event.AbstractEvent
import java.util.Calendar

/**
 * Posted when a date is picked in the bottom sheet date picker.
 */
class BottomSheetDatePickerEvent(val calendar: Calendar) : AbstractEvent()
