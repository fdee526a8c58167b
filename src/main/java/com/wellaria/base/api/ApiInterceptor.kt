/*
 * OkHttp interceptor shared by the backend clients. proceed signs each request with app, location,
 * language and credential headers, sends it, and turns unreachable-host and connection errors into
 * NoNetworkException. A 401 posts a sticky SessionExpiredEvent, yet the answer is still returned.
 * intercept here only logs non-2xx answers; subclasses call proceed and onErrorCode to turn error
 * bodies into exceptions.
 */
package com.wellaria.base.api

import com.wellaria.base.auth.IAuthProvider
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.event.session.SessionExpiredEvent
import com.wellaria.base.log.WellariaErrorLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Provider

/**
 * Adds to every request of the backend the headers that say who calls and from where: the app and
 * its version, the country, city and language chosen, and the session's credentials. A server
 * that cannot be reached gives a [NoNetworkException]; a refused session posts a sticky
 * [SessionExpiredEvent]; an error answer is reported through the error logger.
 */
open class ApiInterceptor @JvmOverloads constructor(
    private val appConfiguration: AppConfiguration,
    private val countryCode: String,
    private val cityCode: String,
    private val languageCode: String,
    private val authProvider: IAuthProvider,
    private val eventBus: EventBus,
    private val errorLogger: Provider<WellariaErrorLogger>? = null
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = proceed(chain)
        if (!response.isSuccessful) {
            // No error code is parsed here, so the log gets null for the code.
            logError(response, null)
        }
        return response
    }

    /**
     * The signed request's answer, as the server gave it.
     */
    protected fun proceed(chain: Interceptor.Chain): Response {
        val request = sign(chain.request())
        val response = try {
            chain.proceed(request)
        } catch (e: UnknownHostException) {
            // Other I/O errors, such as timeouts, propagate unchanged.
            throw NoNetworkException(e)
        } catch (e: ConnectException) {
            throw NoNetworkException(e)
        }
        if (response.code == HTTP_UNAUTHORIZED) {
            // Sticky, so a subscriber registered after this call still receives the event; the
            // response itself is not altered.
            eventBus.postSticky(SessionExpiredEvent())
        }
        return response
    }

    /**
     * The request with the app's headers; a header the caller set already is kept.
     */
    protected open fun sign(request: Request): Request {
        val builder = request.newBuilder()
        fun header(name: String, value: String?) {
            // Skips null or empty values, so an unset token or flavor sends no header rather than
            // an empty one.
            if (!value.isNullOrEmpty() && request.header(name) == null) builder.header(name, value)
        }
        header(HEADER_APP, "${appConfiguration.appId}/${appConfiguration.revision}")
        header(HEADER_APP_TYPE, appConfiguration.getFlavor())
        // For example, country "id" and city "jkt" give "ID_JKT"; uppercase() uses the invariant
        // locale.
        header(HEADER_LOCATION, "${countryCode}_$cityCode".uppercase())
        header(HEADER_LANGUAGE, languageCode)
        val accessToken = authProvider.accessToken
        val token = authProvider.token
        // The access token wins: if both are set, only Bearer is sent, and if neither is set, no
        // Authorization header is added.
        when {
            !accessToken.isNullOrEmpty() -> header(HEADER_AUTHORIZATION, "Bearer $accessToken")
            !token.isNullOrEmpty() -> header(HEADER_AUTHORIZATION, "Basic $token")
        }
        return builder.build()
    }

    private fun logError(response: Response, code: String?) {
        // With no logger Provider nothing is logged; get is called on each error, so the logger is
        // resolved lazily.
        errorLogger?.get()?.logApiError(response.request.method, response.request.url.toString(), response.code, code)
    }

    /**
     * Reports the error answer and posts the session's end when the server names one of the
     * invalid-session codes.
     */
    protected fun onErrorCode(response: Response, code: String?) {
        logError(response, code)
        // Fires in addition to the 401 check in proceed, so a 401 carrying an invalid-session code
        // posts the event twice.
        if (code != null && com.wellaria.base.constants.Codes.AUTH_INVALID_SESSION_CODE.contains(code)) {
            eventBus.postSticky(SessionExpiredEvent())
        }
    }

    companion object {
        const val HEADER_APP = "X-LLM-APP"
        const val HEADER_APP_TYPE = "X-LLM-APP-TYPE"
        const val HEADER_LOCATION = "X-LLM-LOCATION"
        const val HEADER_LANGUAGE = "Accept-Language"
        const val HEADER_AUTHORIZATION = "Authorization"
        private const val HTTP_UNAUTHORIZED = 401
    }
}
