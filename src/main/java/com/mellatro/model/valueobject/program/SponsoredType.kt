package com.mellatro.model.valueobject.program

/**
 * スポンサード区分
 */
enum class SponsoredType {
    /**
     * スポンサードでない
     */
    NONE,
    /**
     * スポンサード（PR）
     */
    SPONSORED,
}
