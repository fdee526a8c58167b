package com.wellaria.app.settings

import java.util.Locale

/**
 * Representation of the selected locale with selected country code, city and language code.
 *
 * @param country the country code of this locale which is represented by ISO 3166 alpha-2 country
 *   code.
 * @param city the city code of this locale.
 * @param language the language code of this locale which is represented by ISO 639 alpha code.
 */
class LocaleSelection(private val country: String,
                      private val city: String,
                      private val language: String) {

    /**
     * Returns the country code in ISO 3166 2-letter format.
     */
    fun getCountry() = country

    /**
     * Returns the city code.
     */
    fun getCity() = city

    /**
     * Returns the language code in ISO 639-1 format.
     */
    fun getLanguage() = language

    /**
     * Returns an object of [Locale]
     */
    fun toLocale() = Locale(language, country)
}
