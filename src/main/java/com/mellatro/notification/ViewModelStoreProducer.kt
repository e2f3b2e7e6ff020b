/*
 * Returns the produced owner's ViewModelStore. An owner that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.mellatro.notification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
