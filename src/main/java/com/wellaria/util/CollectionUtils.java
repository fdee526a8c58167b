/*
 * Static checks that treat a null Collection, Map or Bundle the same as an empty one, so callers
 * need no separate null test.
 */
package com.wellaria.util;

import android.os.Bundle;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks; null counts as empty.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }

    /**
     * A second name for isEmpty(Map), with the same result.
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }
}
