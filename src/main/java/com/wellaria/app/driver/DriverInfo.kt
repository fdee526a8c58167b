/*
 * Holds a driver's nullable name, phone, id and email on a BaseObservable base.
 */
package com.wellaria.app.driver

import androidx.databinding.BaseObservable

class DriverInfo constructor() : BaseObservable() {
    var name: String? = null
    var phone: String? = null
    var id: String? = null
    var email: String? = null
}
