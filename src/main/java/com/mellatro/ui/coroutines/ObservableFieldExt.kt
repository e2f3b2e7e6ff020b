/*
 * Turns data-binding observables into cold flows: each collector registers its own callback when
 * collection starts, and the awaitClose block unregisters it when the collector cancels or the
 * flow closes. Neither flow emits the current value on start; only later change notifications
 * produce elements, and they are sent with trySend, so a notification that finds the buffer full
 * is dropped rather than blocking the caller.
 */
package com.mellatro.ui.coroutines

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> ObservableField<T>.toFlow(): Flow<T> = callbackFlow {
    val observer = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            try {
                // get() is read when the notification arrives; a null value makes !! throw, and
                // the catch turns that into cancelling the flow, which ends collection.
                trySend(get()!!)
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

/**
 * Emits a copy of the list after every change to it.
 */
fun <T> ObservableList<T>.toFlow(): Flow<List<T>> = callbackFlow {
    val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) {
            // toList copies the list, so later changes to the observable list do not alter an
            // element a collector already received.
            trySend(sender.toList())
        }

        // Every range notification is folded into onChanged, so positions and counts are ignored
        // and each one sends a full snapshot.
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = onChanged(sender)

        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = onChanged(sender)

        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged(sender)

        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = onChanged(sender)
    }

    addOnListChangedCallback(callback)
    awaitClose { removeOnListChangedCallback(callback) }
}
