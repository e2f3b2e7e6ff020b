// Stand-in for Pikkel (com.github.yamamotoj:pikkel): properties declared `by state(initial)` keep
// their values in a Bundle that saveInstanceState writes and restoreInstanceState reads back.
package com.github.yamamotoj.pikkel

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface Pikkel {
    /** The current values of this object's state properties, by property name. */
    val pikkelBundle: Bundle

    fun <T> state(initial: T): ReadWriteProperty<Any, T> = StateProperty(pikkelBundle, initial)

    fun saveInstanceState(outState: Bundle) {
        outState.putBundle(KEY, pikkelBundle)
    }

    fun restoreInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.getBundle(KEY)?.let { pikkelBundle.putAll(it) }
    }

    private companion object {
        const val KEY = "com.github.yamamotoj.pikkel.Pikkel"
    }
}

private class StateProperty<T>(private val bundle: Bundle, private val initial: T) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        if (bundle.containsKey(property.name)) bundle.get(property.name) as T else initial

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = property.name
        when (value) {
            null -> bundle.putString(key, null)
            is Int -> bundle.putInt(key, value)
            is String -> bundle.putString(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("$key can't be kept in a Bundle")
        }
    }
}
