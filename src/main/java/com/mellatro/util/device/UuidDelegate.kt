/*
 * Property delegate that loads the user UUID from Preferences on first read, keeps it in memory,
 * and writes each assignment through to Preferences before updating the in-memory copy.
 */
package com.mellatro.util.device

import android.content.Context
import com.mellatro.util.Preferences
import kotlin.reflect.KProperty

/**
 * ユーザーUUID取得Delegate
 */
@Deprecated(
    message = "Preferences（MellaTroApplication）に依存をさせたくないため",
    replaceWith = ReplaceWith("com.mellatro.legacy.UuidDelegate")
)
class UuidDelegate(private val context: Context) {

    /**
     * An empty value means nothing is loaded yet, so an empty stored UUID is read again on every
     * get.
     */
    private var uuid: String = ""

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): String {
        return if (uuid.isNotEmpty()) uuid else Preferences.getUUID(context).also { uuid = it }
    }

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: String
    ) {
        Preferences.setUUID(value, context)
        uuid = value
    }
}
