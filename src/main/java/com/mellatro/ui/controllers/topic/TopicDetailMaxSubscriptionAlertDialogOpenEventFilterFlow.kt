/*
 * Each collect runs the upstream flow again through a fresh filter collector, which drops nulls
 * and other types without error.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only TopicMaxSubscriptionAlertDialogOpenEventType values, typed as Any?.
 */
class TopicDetailMaxSubscriptionAlertDialogOpenEventFilterFlow(private val upstream: Flow<Any?>) :
  Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(TopicDetailMaxSubscriptionAlertDialogOpenEventFilterCollector(collector))
  }
}
