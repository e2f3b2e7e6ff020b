/*
 * Subscription states, each carrying the string resource id of its label.
 */
package com.mellatro.model

import com.mellatro.R

enum class SubscriptionStatusType(val stringResId: Int) {
    // 未登録
    INACTIVE(R.string.setting_premium_subscription_info_status_unregistered),

    // 登録済み
    ACTIVE(R.string.setting_premium_subscription_info_status_registered),

    // 解約
    CLOSED(R.string.setting_premium_subscription_info_status_canceled)
}
