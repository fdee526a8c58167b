/*
 * Uses the base signing and session handling, then reports the first error code of every non-2xx
 * answer and throws a JsonApiException.
 */
package com.wellaria.base.api

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellaria.base.auth.IAuthProvider
import com.wellaria.base.config.AppConfiguration
import com.wellaria.remote.kraken.JsonApiError
import com.wellaria.base.log.WellariaErrorLogger
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import javax.inject.Provider

/**
 * The interceptor of the JSON:API services: besides the app's headers, an error answer's "errors"
 * list becomes a [JsonApiException].
 */
open class JsonApiInterceptor @JvmOverloads constructor(
    appConfiguration: AppConfiguration,
    countryCode: String,
    cityCode: String,
    languageCode: String,
    authProvider: IAuthProvider,
    eventBus: EventBus,
    private val gson: Gson,
    errorLogger: Provider<WellariaErrorLogger>? = null
) : ApiInterceptor(appConfiguration, countryCode, cityCode, languageCode, authProvider, eventBus, errorLogger) {

    private class ErrorDocument(@SerializedName("errors") val errors: List<JsonApiError>?)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = proceed(chain)
        if (response.isSuccessful) return response
        val errors = try {
            // peekBody reads a copy of the whole body and leaves the original stream untouched.
            gson.fromJson(response.peekBody(Long.MAX_VALUE).string(), ErrorDocument::class.java)?.errors
        } catch (e: RuntimeException) {
            // An unparsable body, or a missing or empty "errors" list, becomes one error holding
            // the HTTP status and reason, so first() below never fails.
            null
        }.orEmpty().ifEmpty { listOf(JsonApiError(status = response.code.toString(), code = response.message)) }
        onErrorCode(response, errors.first().code)
        /**
         * Closed before throwing, because no caller receives this response to close it.
         */
        response.close()
        throw JsonApiException(errors, response.code)
    }
}
