/*
 * Saves and restores the activity's process field in a Bundle under the key "process", using
 * Icepick's Injector helper, whose key prefix is this class's name.
 */
package com.mellatro.view.activity.settings

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `EditProfileActivity$$Icepick`<T : EditProfileActivity> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        // A null bundle means there is no saved state, so the target stays untouched and the
        // superclass restore is skipped.
        if (state == null) return
        target.process = H.getSerializable(state, "process") as ImageSelectProcesses
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        // The superclass state is written before this class's own field, in the reverse order of
        // restore.
        super.save(target, state)
        H.putSerializable(state, "process", target.process)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        private val H = Injector.Helper("com.mellatro.view.activity.settings.EditProfileActivity\$\$Icepick.", BUNDLERS)
    }
}
