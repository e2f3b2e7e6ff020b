/*
 * Forwards a LiveData value to the observer only when it differs from the one before.
 */
package com.mellatro.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnChanged(owner: LifecycleOwner, observer: Observer<T>) {
    var prev: T? = null
    observe(owner) {
        // Null values always pass, and so does the first value after a null, since prev is then
        // null.
        if (prev == null || prev != it) {
            observer.onChanged(it)
        }
        prev = it
    }
}
