/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked as a function
 * value.
 */
package com.mellatro.view.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
