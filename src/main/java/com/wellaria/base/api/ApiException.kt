package com.wellaria.base.api

import java.io.IOException

/**
 * A call the server answered with an error. The message is the server's error code (for example
 * "ERROR_UNVERIFIED_IDENTIFIER" or "TOO_MANY_REQUESTS"), which the error handling matches on.
 */
open class ApiException(code: String?, val httpCode: Int = 0) : IOException(code)
