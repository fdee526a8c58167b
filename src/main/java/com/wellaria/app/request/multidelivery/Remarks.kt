/*
 * Remarks row carrying the text that RemarksViewHolder binds to its layout.
 */
package com.wellaria.app.request.multidelivery

data class Remarks(val remarks: String) : MultiDeliveryDetailListItemType()
