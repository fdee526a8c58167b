/*
 * Source-retention annotation carrying the client platform names for orders; it is not kept in
 * compiled classes.
 */
package com.wellaria.base.order

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class OrderClientOS {
    companion object {
        const val ANDROID = "android"
        const val IOS = "ios"
        const val WEBAPP = "webapp"
        const val ADMIN = "adminpanel"
    }
}
