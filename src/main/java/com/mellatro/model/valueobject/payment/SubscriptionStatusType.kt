/*
 * Maps each subscription status (unregistered, registered, canceled) to an Android string resource
 * ID.
 */
package com.mellatro.model.valueobject.payment

import androidx.annotation.StringRes
import com.mellatro.model.R

enum class SubscriptionStatusType(@StringRes val stringResId: Int) {
    /**
     * 未登録
     */
    INACTIVE(R.string.setting_premium_subscription_info_status_unregistered),
    /**
     * 登録中
     */
    ACTIVE(R.string.setting_premium_subscription_info_status_registered),
    /**
     * 解約済み
     */
    CLOSED(R.string.setting_premium_subscription_info_status_canceled)
}
