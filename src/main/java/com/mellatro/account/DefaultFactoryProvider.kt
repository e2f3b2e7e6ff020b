/*
 * Produces the factory lazily, calling ownerProducer only when invoke runs. An owner that does not
 * implement HasDefaultViewModelProviderFactory makes the safe cast yield null, and then the
 * fragment's factory is used.
 */
package com.mellatro.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's own
class DefaultFactoryProvider(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val ownerFactory = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return ownerFactory ?: thisViewModels.defaultViewModelProviderFactory
  }
}
