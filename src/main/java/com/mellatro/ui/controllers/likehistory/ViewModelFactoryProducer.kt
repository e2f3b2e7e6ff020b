/*
 * Supplies a ViewModelProvider.Factory lazily, producing the owner anew on each invoke call.
 */
package com.mellatro.ui.controllers.likehistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * For example, an owner that lacks HasDefaultViewModelProviderFactory yields the fragment's
     * default factory instead.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // Prefer the owner's default factory, falling back to the fragment's
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
