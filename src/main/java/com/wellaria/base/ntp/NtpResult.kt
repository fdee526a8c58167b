package com.wellaria.base.ntp

/**
 * One network time sample: the server's time and the device's elapsed-realtime clock when it was
 * taken, so that the current time can be derived later from the monotonic clock.
 */
data class NtpResult(val ntpTime: Long, val ntpTimeReference: Long)
