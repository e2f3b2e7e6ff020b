/*
 * Gives the two area kinds and rebuilds one from a stored ordinal.
 */
package com.mellatro.model.valueobject.program

/**
 * エリア（番組グループ）のID種別
 */
enum class AreaType {
    VIDEO, AUDIO;

    companion object {
        /**
         * Matches index against each ordinal, so from(1) gives AUDIO, while from(5) or from(-1)
         * fall back to VIDEO.
         */
        fun from(index: Int): AreaType {
            for (type in values()) {
                if (type.ordinal == index) {
                    return type
                }
            }
            // NOTE: デフォルトは 0
            return VIDEO
        }
    }
}
