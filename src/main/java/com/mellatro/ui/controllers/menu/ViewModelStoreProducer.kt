/*
 * Returns the ViewModelStore of whichever owner the producer yields at call time.
 */
package com.mellatro.ui.controllers.menu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStore {
    /**
     * This is a hard cast, so the call throws if the owner is null or not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
