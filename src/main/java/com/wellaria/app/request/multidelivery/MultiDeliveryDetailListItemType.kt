/*
 * Common sealed parent of every row type the detail list can show.
 */
package com.wellaria.app.request.multidelivery

sealed class MultiDeliveryDetailListItemType
