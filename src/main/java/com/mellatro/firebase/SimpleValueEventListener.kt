/*
 * Forwards Firebase value events to optional lambdas only while the weakly held owner still exists
 * and passes isCreated, dropping them otherwise. The setters return this so they can be chained
 * before registering.
 */
package com.mellatro.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mellatro.extensions.isCreated
import java.lang.ref.WeakReference

class SimpleValueEventListener(ref: Any) : ValueEventListener {
    private val weakRef: WeakReference<Any> = WeakReference(ref)
    private var cancelled: ((DatabaseError) -> Unit)? = null
    private var dataChanged: ((DataSnapshot) -> Unit)? = null

    override fun onCancelled(errorCode: DatabaseError) {
        weakRef.get()?.let {
            if (isCreated(it)) cancelled?.invoke(errorCode)
        }
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        weakRef.get()?.let {
            if (isCreated(it)) dataChanged?.invoke(dataSnapshot)
        }
    }

    /**
     * A later call replaces the earlier handler, and passing null clears it.
     */
    fun failure(listener: ((DatabaseError) -> Unit)?) = apply { cancelled = listener }
    fun changed(listener: ((DataSnapshot) -> Unit)?) = apply { dataChanged = listener }
}
