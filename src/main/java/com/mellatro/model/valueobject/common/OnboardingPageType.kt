package com.mellatro.model.valueobject.common

/**
 * チュートリアルの種別
 * DEFAULT: マーケットチュートリアル
 * PUSH: プッシュ通知チュートリアル
 */
enum class OnboardingPageType {
    DEFAULT, PUSH
}
