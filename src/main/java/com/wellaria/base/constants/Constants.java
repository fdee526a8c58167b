/*
 * Holds shared fixed names as constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.wellaria.base.constants;

/**
 * Fixed names the program shares between its parts.
 */
public final class Constants {

    /**
     * The folder, under a driver's upload cache, that holds the small copies of uploaded pictures.
     */
    public static final String CACHE_UPLOAD_THUMB_DIR = "upload_thumb";

    private Constants() {
    }
}
