/*
 * Yields the ViewModelStore of whatever ownerProducer returns, calling it on each invoke; a result
 * that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.mellatro.ui.controllers.likehistory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
