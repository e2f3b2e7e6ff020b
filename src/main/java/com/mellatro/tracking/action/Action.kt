/*
 * Names each action from its class name, so CommentViewTapPickButton becomes
 * COMMENT_VIEW_TAP_PICK_BUTTON, and lists its properties by reflection.
 */
package com.mellatro.tracking.action

import java.util.Locale

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

import org.apache.commons.lang3.StringUtils

interface Action {
    val actionName: String
        get() = StringUtils.splitByCharacterTypeCamelCase(javaClass.simpleName).joinToString("_")
            .toUpperCase(Locale.US)

    val properties: Collection<KProperty1<Action, *>>
        get() = javaClass.kotlin.memberProperties
}
