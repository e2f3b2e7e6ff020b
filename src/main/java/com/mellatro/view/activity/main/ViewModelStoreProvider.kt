/*
 * Returns the activity's ViewModelStore on each invocation, exposed as a plain function type.
 */
package com.mellatro.view.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
