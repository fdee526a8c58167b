package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonClass

/**
 * Attributes of a new quote posted to the kraken API (JSON:API "quotes"). Nothing in the program builds one yet, so it carries no fields.
 */
@JsonClass(generateAdapter = true)
class QuotesPostAttr
