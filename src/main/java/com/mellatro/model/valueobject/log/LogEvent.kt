/*
 * Base contract for analytics events: sub-interfaces mark the destination, while both defaults
 * build the payload by reflecting on the concrete class.
 */
package com.mellatro.model.valueobject.log

import com.mellatro.common.model.extensions.camelToUpperSnakeCase
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * 各種アクティビティのイベントログ
 * 継承で送信先（Firebase/Braze専用イベントなど）の決定に使う
 */
interface LogEvent {
    fun getActionName(): String {
        return javaClass.simpleName.camelToUpperSnakeCase()
    }

    /**
     * Returns the concrete class's properties, e.g. AddQuery yields queryId, keyword and at.
     */
    fun getProperties(): Collection<KProperty1<LogEvent, *>> {
        return javaClass.kotlin.memberProperties
    }
}
