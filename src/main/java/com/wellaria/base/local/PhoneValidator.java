/*
 * Keeps the Cache passed in at construction as its only state.
 */
package com.wellaria.base.local;

import com.wellaria.base.cache.Cache;

/**
 * Checks phone numbers against the city's rules held in the cache (its lookup's patterns). The
 * feedback form holds one; nothing in the program asks it yet.
 */
public class PhoneValidator {

    private final Cache cache;

    public PhoneValidator(Cache cache) {
        this.cache = cache;
    }
}
