/*
 * Exposes stored preferences through ChatSource: the chat id emits the current language, and the
 * title emits the current country.
 */
package app.di.preference.cache

import datasource.ChatSource
import com.wellaria.base.local.AppPreference
import io.reactivex.Single

class LanguageLocaleSource(private val appPreference: AppPreference) : ChatSource {
    /**
     * Single.just reads the preference when this method is called, not when the Single is
     * subscribed.
     */
    override fun getChatId(): Single<String> = Single.just(appPreference.currentLanguage)

    override fun getChatTitle(): Single<String> = Single.just(appPreference.currentCountry)
}
