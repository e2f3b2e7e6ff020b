/*
 * Holds a single shared loading-row item that cannot be built from outside.
 */
package com.mellatro.ui.controllers.common.viewmodel

class LoadingItemViewModel private constructor() : CollectionItemViewModel {

    companion object {
        /**
         * Built on first access from the holder object.
         */
        val instance: LoadingItemViewModel by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = LoadingItemViewModel()
    }
}
