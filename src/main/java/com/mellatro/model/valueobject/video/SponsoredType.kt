package com.mellatro.model.valueobject.video

/**
 * スポンサードのステータス
 */
enum class SponsoredType {
    /**
     * Order matters because toEnum matches by ordinal.
     */
    NONE, SPONSORED;

    companion object {
        /**
         * 0 gives NONE and 1 gives SPONSORED. Any other index, including negatives, gives NONE.
         */
        fun toEnum(index: Int): SponsoredType {
            val ret: SponsoredType? = values().firstOrNull { it.ordinal == index }
            return ret ?: NONE
        }
    }
}
