/*
 * Builds activity-scoped ViewModels from a caller-supplied lambda, without a hand-written factory
 * class. getViewModel builds the provider on each call, and viewModelProvider defers that call
 * until first access.
 */
package com.mellatro.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The provider caches by VM class in this activity's store, so factory runs only when no VM
 * instance is stored yet.
 */
inline fun <reified VM : ViewModel> AppCompatActivity.getViewModel(
        noinline factory: () -> VM
): VM {
    return ViewModelProvider(
                    this,
                    object : ViewModelProvider.NewInstanceFactory() {
                        // modelClass is ignored; whatever factory returns is cast to the requested
                        // class.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            return requireNotNull(modelClass.cast(factory()))
                        }
                    }
            )
            .get(VM::class.java)
}

inline fun <reified VM : ViewModel> AppCompatActivity.viewModelProvider(
        noinline factory: () -> VM
): Lazy<VM> {
    // Uses the default synchronized lazy, so the first access, normally after the activity exists,
    // creates the model.
    return lazy {
        getViewModel(factory)
    }
}
