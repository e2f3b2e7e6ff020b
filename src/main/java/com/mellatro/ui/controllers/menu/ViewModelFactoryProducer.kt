/*
 * Picks the factory used to create view models: the owner's default factory if the owner offers
 * one, otherwise the fragment's own.
 */
package com.mellatro.ui.controllers.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is fetched again on every call. A null owner, or one without a default factory,
     * falls back to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerProducer() as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
