/*
 * Stop row; with the default field, two Stop() rows compare equal when diffing.
 */
package com.wellaria.app.request.multidelivery

data class Stop(val foo: Int = 0) : MultiDeliveryDetailListItemType()
