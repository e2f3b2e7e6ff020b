/*
 * Resolves a ViewModelStore lazily by calling the owner producer each time and reading that
 * owner's store.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
