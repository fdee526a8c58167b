package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonClass

/**
 * Attributes of a client order as the kraken API returns it (JSON:API "client-orders"). Nothing in the program reads them yet, so it carries no fields.
 */
@JsonClass(generateAdapter = true)
class ClientOrderGetAttr
