/*
 * Ranks ordered from lowest to highest stage.
 */
package com.mellatro.model.activity

enum class UserRank {
    BRONZE,
    SILVER,
    GOLD,
    PLATINUM,
    BLACK;

    companion object {
        /**
         * Stage 1 gives BRONZE and 5 gives BLACK; other values throw.
         */
        @JvmStatic fun from(stage: Int) = values().single { it.ordinal + 1 == stage }
    }
}
