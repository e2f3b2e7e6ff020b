/*
 * Property delegate that keeps a UUID string in memory, loading it from UuidDao on first read and
 * writing every assignment through to it.
 */
package com.mellatro.legacy

import com.mellatro.repository.local.UuidDao
import kotlin.reflect.KProperty

class UuidDelegate(
        private val uuidDao: UuidDao
) {
    private var uuid: String = ""

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        // An empty string means nothing is loaded yet, so an empty result from find triggers
        // another lookup on the next read.
        if (0 < uuid.length) return uuid
        uuid = uuidDao.find()
        return uuid
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        uuidDao.save(value)
        uuid = value
    }
}
