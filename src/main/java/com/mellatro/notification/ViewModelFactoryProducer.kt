/*
 * Supplies a ViewModel factory lazily. It uses the produced owner's default factory when that
 * owner implements HasDefaultViewModelProviderFactory, and otherwise the fragment's default
 * factory. The owner producer runs again on each call.
 */
package com.mellatro.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
