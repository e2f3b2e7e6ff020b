/*
 * Resolves the ViewModelProvider.Factory for a view model owner lazily: the owner is produced on
 * each call, and its own default factory is used when it has one.
 */
package com.mellatro.ui.controllers.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default factory, falling back to the fragment's one.
 */
class NewsFeedFragmentViewModelFactoryProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * The as? cast yields null for an owner without HasDefaultViewModelProviderFactory, which
     * sends the elvis to the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
