package com.mellatro.model.valueobject.video

/**
 * スポンサードのステータス
 */
enum class SponsoredType {
    /**
     * Order matters because toEnum matches by ordinal.
     */
    NONE, SPONSORED, AD;

    companion object {
        /**
         * 0 gives NONE, 1 SPONSORED and 2 AD. Any other index, including negatives, gives NONE.
         */
        fun toEnum(index: Int): SponsoredType {
            val ret: SponsoredType? = values().firstOrNull { it.ordinal == index }
            return ret ?: NONE
        }
    }
}
