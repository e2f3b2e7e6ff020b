/*
 * Supplies the view model store of whatever owner the producer returns, asking the producer again
 * on each call.
 */
package com.mellatro.ui.controllers.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
