package com.mellatro.ui.controllers.topic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // ownerProducer runs on every invoke, so the store is looked up lazily.
        return ownerProducer().viewModelStore
    }
}
