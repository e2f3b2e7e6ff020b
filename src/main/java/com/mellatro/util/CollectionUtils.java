/*
 * Emptiness check for maps in which a null map counts as empty.
 */
package com.mellatro.util;

import java.util.Map;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
