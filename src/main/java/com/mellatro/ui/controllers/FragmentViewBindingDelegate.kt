/*
 * Lazily builds a view binding on the first property read and caches it until the fragment's view
 * lifecycle owner becomes null, so the first read after the view is recreated builds a fresh
 * binding. The fragment lifecycle observer subscribes to the view-owner LiveData on create. On
 * destroy it unsubscribes and removes itself.
 */
package com.mellatro.ui.controllers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
        val fragment: Fragment,
        val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?>() {
        if (it == null) {
            binding = null
        }
    }

    private val observer: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            fragment.lifecycle.removeObserver(this)
        }
    }

    init {
        // Skipped for a destroyed fragment. Otherwise the lifecycle registry replays onCreate if
        // the fragment is already past it.
        if (fragment.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            fragment.lifecycle.addObserver(observer)
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // A read before the view exists or after it is destroyed throws IllegalStateException.
        val view = thisRef.view ?: error("Should get bindings when the view is not null.")
        return viewBindingFactory(view).also { this.binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
