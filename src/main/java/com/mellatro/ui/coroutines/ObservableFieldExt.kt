package com.mellatro.ui.coroutines

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> ObservableField<T>.toFlow(): Flow<T> = callbackFlow {
    val observer = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            try {
                // A null value makes get()!! throw, and the catch then cancels the flow, so a null
                // ends collection instead of being emitted.
                offer(get()!!)
            } catch (e: Exception) {
                cancel()
            }
        }
    }

    addOnPropertyChangedCallback(observer)
    awaitClose {
        removeOnPropertyChangedCallback(observer)
        cancel()
    }
}
