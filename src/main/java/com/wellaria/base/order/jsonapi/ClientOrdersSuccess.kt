package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonClass

/**
 * The reply to a client order patch, read as a plain object rather than a JSON:API document.
 * Nothing in the program reads it yet, so it carries no fields.
 */
@JsonClass(generateAdapter = true)
class ClientOrdersSuccess
