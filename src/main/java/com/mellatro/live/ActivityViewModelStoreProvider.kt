/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it from the activity
 * again on each call.
 */
package com.mellatro.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
