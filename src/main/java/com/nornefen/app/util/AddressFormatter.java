/*
 * Strips the country name from a geocoder's formatted address. Each component tagged "country" is
 * checked in turn and its long name is cut from the front or the back of the address, and the
 * spaces and commas left at the ends are then trimmed. A null component list or empty address is
 * returned as given.
 */
package com.nornefen.app.util;

import android.text.TextUtils;

import com.wellaria.location.response.GeocodeApiResponse;

import java.util.List;

/**
 * Makes the address line of a geocode result: the formatted address without the country, which
 * every address of the market shares. Country-first languages (e.g. Chinese) lead with it,
 * others end with it.
 */
public class AddressFormatter {

    /**
     * Plain space, ASCII comma and the full-width comma of Chinese text all count as separators.
     */
    private static final String SEPARATORS = " ,，";

    public String format(String language, String formattedAddress,
            List<GeocodeApiResponse.AddressComponent> components) {
        if (TextUtils.isEmpty(formattedAddress) || components == null) {
            return formattedAddress;
        }
        String address = formattedAddress;
        for (GeocodeApiResponse.AddressComponent component : components) {
            String country = component.getLongName();
            // Components without types, not tagged country, with no name, or with a name at least
            // as long as the current address are skipped, so the cut itself never leaves zero
            // characters.
            if (component.getTypes() == null || !component.getTypes().contains("country")
                    || TextUtils.isEmpty(country) || country.length() >= address.length()) {
                continue;
            }
            // Example: language "zh-HK", address "香港九龍" and country "香港" give "九龍"; in English, "1
            // Main Rd, Kowloon, Hong Kong" with country "Hong Kong" gives "1 Main Rd, Kowloon"
            // after trimming the trailing ", ".
            if (language != null && language.startsWith("zh") && address.startsWith(country)) {
                address = trim(address.substring(country.length()));
            } else if (address.endsWith(country)) {
                address = trim(address.substring(0, address.length() - country.length()));
            }
        }
        return address;
    }

    /**
     * Walks both ends inward past separator characters only; separators inside the text stay, and
     * text made only of separators becomes empty.
     */
    private static String trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && SEPARATORS.indexOf(text.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && SEPARATORS.indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(start, end);
    }
}
