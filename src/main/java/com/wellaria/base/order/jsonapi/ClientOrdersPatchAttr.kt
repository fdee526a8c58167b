package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonClass

/**
 * Attributes of a patch of a client order (JSON:API "client-orders"). Nothing in the program builds one yet, so it carries no fields.
 */
@JsonClass(generateAdapter = true)
class ClientOrdersPatchAttr
