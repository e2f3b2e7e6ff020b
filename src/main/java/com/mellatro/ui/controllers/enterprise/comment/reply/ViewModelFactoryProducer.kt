/*
 * Supplies a ViewModelProvider.Factory, taken from the produced owner's default factory when the
 * owner has one and from the fragment's own default factory otherwise.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced again on every invocation and is never cached.
        val owner = ownerProducer()
        // The fallback applies only when the owner does not implement
        // HasDefaultViewModelProviderFactory, because the property read here is non-null.
        return (owner as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
