/*
 * Signs and sends through the base proceed, then throws an ApiException for every non-2xx answer,
 * using the body's "code" field or else the HTTP reason.
 */
package com.wellaria.base.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.wellaria.base.auth.IAuthProvider
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.log.WellariaErrorLogger
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import javax.inject.Provider

/**
 * The interceptor of the RESTful services: besides the app's headers, an error answer
 * `{"code": "...", "message": "..."}` becomes an [ApiException] carrying the code.
 */
open class RestfulApiInterceptor @JvmOverloads constructor(
    appConfiguration: AppConfiguration,
    countryCode: String,
    cityCode: String,
    languageCode: String,
    authProvider: IAuthProvider,
    eventBus: EventBus,
    private val gson: Gson = Gson(),
    errorLogger: Provider<WellariaErrorLogger>? = null
) : ApiInterceptor(appConfiguration, countryCode, cityCode, languageCode, authProvider, eventBus, errorLogger) {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = proceed(chain)
        if (response.isSuccessful) return response
        // peekBody copies the whole body, so parsing does not consume it.
        val body = response.peekBody(Long.MAX_VALUE).string()
        val code = try {
            gson.fromJson(body, JsonObject::class.java)?.get("code")?.asString
        } catch (e: RuntimeException) {
            // An unparsable body, or a code that cannot be read as a string, ends here as null,
            // and the HTTP reason is used instead.
            null
        }
        onErrorCode(response, code)
        // Closed before throwing, since the caller never gets this response.
        response.close()
        throw ApiException(code ?: response.message, response.code)
    }
}
