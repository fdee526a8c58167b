/*
 * Builds a "language-country" string from a Locale and makes URL-safe Base64 HMAC-SHA1 signatures.
 * UrlSigner decodes its key once, getSignature hashes a message with it through getHMACDigest, and
 * sign appends the result as a signature query parameter.
 */
package com.wellaria.location;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UrlUtils {
    private static final String LOCALE_SEPERATOR = "-";

    /**
     * Null locale gives null; otherwise en/US gives "en-US", and a locale without a country gives
     * "en-" because getCountry returns an empty string.
     */
    public static String getLocaleHeader(Locale locale) {
        String header = null;
        if (locale != null) {
            header = "";
            if (locale.getLanguage() != null) {
                header = header + locale.getLanguage();
            }

            if (locale.getCountry() != null) {
                header = header + "-" + locale.getCountry();
            }
        }

        return header;
    }

    private static byte[] getHMACDigest(byte[] key, String message) throws InvalidKeyException, NoSuchAlgorithmException {
        SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        // The message is turned into bytes with the platform default charset.
        return mac.doFinal(message.getBytes());
    }

    public static class UrlSigner {
        /**
         * Static, so each new UrlSigner replaces the key every instance signs with.
         */
        private static byte[] key;

        public UrlSigner(String keyString) {
            key = Base64.decode(keyString, Base64.URL_SAFE);
        }

        public String sign(String message) throws InvalidKeyException, NoSuchAlgorithmException {
            String sig = getSignature(message);
            return message + "&signature=" + sig;
        }

        public String getSignature(String message) throws InvalidKeyException, NoSuchAlgorithmException {
            return Base64.encodeToString(getHMACDigest(key, message), Base64.URL_SAFE);
        }
    }
}
