/*
 * Extensions that fetch a fragment-scoped ViewModel, either at once or lazily, building it from
 * the supplied lambda only when the fragment's store has no instance for that class yet.
 */
package com.mellatro.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The ViewModel is keyed by VM's class, so repeat calls return the same instance and factory is
 * not invoked again.
 */
inline fun <reified VM : ViewModel> Fragment.getViewModel(
  noinline factory: () -> VM
): VM {
  return ViewModelProvider(
    this,
    object : ViewModelProvider.NewInstanceFactory() {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return requireNotNull(modelClass.cast(factory()))
      }
    }
  )[VM::class.java]
}

/**
 * Nothing resolves until first access, so the delegate can be declared before the fragment is
 * attached.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(
  noinline factory: () -> VM
): Lazy<VM> {
  return lazy {
    ViewModelProvider(
      this,
      object : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return requireNotNull(modelClass.cast(factory()))
        }
      }
    )[VM::class.java]
  }
}
