/*
 * Log event for scrolling the subscription view, pairing source page with progress.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubscriptionViewScrollView(
        // 呼び先ページ
        val from: String,
        val progress: Int
) : LogsCommonEvent {}
