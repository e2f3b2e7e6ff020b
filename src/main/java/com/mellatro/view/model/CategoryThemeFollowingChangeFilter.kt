/*
 * Narrows an untyped event stream: values that are CategoryThemeFollowingChangeEventType go on to
 * the downstream collector, and all other values are dropped silently.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.CategoryThemeFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryThemeFollowingChangeFilter(private val downstream: FlowCollector<CategoryThemeFollowingChangeEventType>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is CategoryThemeFollowingChangeEventType -> downstream.emit(value)
            else -> {
                // ignore
            }
        }
    }
}
