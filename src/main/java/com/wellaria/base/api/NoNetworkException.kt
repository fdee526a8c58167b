package com.wellaria.base.api

import java.io.IOException

/**
 * A call that could not reach the server because the device has no network.
 */
class NoNetworkException(cause: Throwable? = null) : IOException("No network", cause)
