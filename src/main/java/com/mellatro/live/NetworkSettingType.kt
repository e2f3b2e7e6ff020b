/*
 * Network setting choices, looked up by ordinal; an out-of-range index throws.
 */
package com.mellatro.live

enum class NetworkSettingType {

    DEFAULT,
    ANY;

    companion object {

        fun of(index: Int): NetworkSettingType {
            return NetworkSettingType.values()[index]
        }
    }
}
