/*
 * Shows the maximum-subscription alert for each event it receives, building an alert action from
 * the event and the fragment.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicMaxSubscriptionAlertDialogOpenEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TopicMaxSubscriptionAlertCollector(
    private val fragment: TopicDetailFragment
) : FlowCollector<TopicMaxSubscriptionAlertDialogOpenEventType> {
    /**
     * Showing the alert is UI work, so it runs on the main dispatcher, and emit returns only after
     * show has returned.
     */
    override suspend fun emit(value: TopicMaxSubscriptionAlertDialogOpenEventType) = withContext(Dispatchers.Main) {
        TopicMaxSubscriptionAlertAction(value, fragment).show()
    }
}
