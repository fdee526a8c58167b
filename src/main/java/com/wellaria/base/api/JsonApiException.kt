package com.wellaria.base.api

import com.wellaria.remote.kraken.JsonApiError

/**
 * An error answer of a JSON:API service: its "errors" list. The message is the first error's code.
 */
class JsonApiException(val errors: List<JsonApiError>, httpCode: Int = 0) :
    ApiException(errors.firstOrNull()?.code, httpCode)
