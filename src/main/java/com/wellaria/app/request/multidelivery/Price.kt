/*
 * Price row; with the default field, two Price() rows compare equal when diffing.
 */
package com.wellaria.app.request.multidelivery

data class Price(val foo: Int = 0) : MultiDeliveryDetailListItemType()
