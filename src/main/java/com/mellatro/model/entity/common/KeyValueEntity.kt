/*
 * Collects arbitrary string pairs that Jackson fills through put for each JSON property without a
 * matching field, then reads them back with fallbacks.
 */
package com.mellatro.model.entity.common

import com.fasterxml.jackson.annotation.JsonAnySetter

class KeyValueEntity : Iterable<Map.Entry<String, String>> {

    companion object {
        const val APP_NEW_MAIN_FEED = "APP_NEW_MAIN_FEED"
    }

    private val map = mutableMapOf<String, String>()

    fun get(key: String): String {
        // An absent key returns an empty string, never null.
        return map[key] ?: ""
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    @JsonAnySetter
    fun put(key: String, value: String) {
        map[key] = value
    }

    override fun iterator(): Iterator<Map.Entry<String, String>> {
        return map.iterator()
    }

    fun booleanValue(key: String, defValue: Boolean = false): Boolean {
        // Only exact lowercase "true" or "false" parse; "TRUE", "1" or an absent key all fall back
        // to defValue.
        return get(key).toBooleanStrictOrNull() ?: defValue
    }
}
