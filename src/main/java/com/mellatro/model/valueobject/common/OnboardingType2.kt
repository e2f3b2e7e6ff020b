package com.mellatro.model.valueobject.common

/**
 * 新規チュートリアル種別。
 *
 * NONE: チュートリアルなし
 * A: titleなし
 * B: titleあり
 */
enum class OnboardingType2 {
    NONE,
    A,
    B
}
