/*
 * Resolves a ViewModelStore lazily by calling the owner producer on every invocation.
 */
package com.mellatro.ui.controllers.news

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner.
 */
class NewsFeedFragmentViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
