/*
 * Presents a typed downstream collector as a FlowCollector<Any?>, casting each value to
 * CategoryThemeFollowingChangeEventType; a value of another type makes the cast throw and ends
 * collection.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.CategoryThemeFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelCategoryThemeFollowingChangeEventCastCollector(private val downstream: FlowCollector<CategoryThemeFollowingChangeEventType>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit(value as CategoryThemeFollowingChangeEventType)
    }
}
