package com.wellaria.core.itemdecoration

import com.wellaria.core.view.decoration.SpacingItemDecoration

/**
 * Spacing for a vertical list, given by name: the outer spaces around the whole list (top above
 * the first row, bottom below the last, start and end on every row) and verticalInner between two
 * rows.
 */
class LinearSpacingItemDecoration(
    top: Int = 0,
    start: Int = 0,
    end: Int = 0,
    bottom: Int = 0,
    verticalInner: Int = 0
) : SpacingItemDecoration(top, start, end, bottom, verticalInner)
