/*
 * Source-only marker annotation that is not stored in compiled classes.
 */
package com.wellaria.base.signup

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class DriverInfoVerificationRecordsFormatType
