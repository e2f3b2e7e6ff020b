/*
 * Function object that returns the activity's ViewModelStore, read on each invoke call rather than
 * held from construction.
 */
package com.mellatro.view.activity.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditProfileActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
