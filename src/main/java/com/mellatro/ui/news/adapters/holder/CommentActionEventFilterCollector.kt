/*
 * Values keep their static type Any downstream, and null and every non-CommentActionEvent value
 * are dropped without an error, so upstream collection continues.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.CommentActionEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * CommentActionEvent の値だけを下流の Collector へ流す
 */
class CommentActionEventFilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CommentActionEvent) {
            collector.emit(value)
        }
    }
}
