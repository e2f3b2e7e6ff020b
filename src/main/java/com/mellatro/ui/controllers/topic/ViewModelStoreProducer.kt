/*
 * Returns the view model store of whatever owner the producer yields, fetched anew on each call.
 */
package com.mellatro.ui.controllers.topic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer.invoke().viewModelStore
}
