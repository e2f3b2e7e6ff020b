/*
 * Forwards Firebase child events to optional lambdas, but only while the weakly held owner is
 * still reachable and passes the isCreated check. If the owner has been collected, fails that
 * check, or has no lambda set for an event, the event is dropped. The setters return the same
 * instance, so handlers can be chained before the listener is registered on a query.
 */
package com.mellatro.firebase

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.mellatro.extensions.isCreated
import java.lang.ref.WeakReference

class SimpleChildEventListener (ref: Any) : ChildEventListener {
    /**
     * Held weakly so a registered listener does not by itself keep the owner alive; once the owner
     * is collected, get() returns null and every callback does nothing.
     */
    private val weakRef: WeakReference<Any> = WeakReference(ref)
    private var cancelled: ((DatabaseError) -> Unit)? = null
    private var dataMoved: ((DataSnapshot, String?) -> Unit)? = null
    private var dataChanged: ((DataSnapshot, String?) -> Unit)? = null
    private var dataAdded: ((DataSnapshot, String?) -> Unit)? = null
    private var dataRemoved: ((DataSnapshot) -> Unit)? = null

    /**
     * The owner check runs on each event, not once at registration, so an owner that stops passing
     * isCreated silences the handlers without being detached.
     */
    override fun onCancelled(errorCode: DatabaseError) {
        weakRef.get()?.let {
            if (isCreated(it)) cancelled?.invoke(errorCode)
        }
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, previousChild: String?) {
        weakRef.get()?.let {
            if (isCreated(it)) dataMoved?.invoke(dataSnapshot, previousChild)
        }
    }

    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChild: String?) {
        weakRef.get()?.let {
            if (isCreated(it)) dataChanged?.invoke(dataSnapshot, previousChild)
        }
    }

    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChild: String?) {
        weakRef.get()?.let {
            if (isCreated(it)) dataAdded?.invoke(dataSnapshot, previousChild)
        }
    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        weakRef.get()?.let {
            if (isCreated(it)) dataRemoved?.invoke(dataSnapshot)
        }
    }

    /**
     * Each setter replaces any earlier handler, and null clears it; apply returns this, so calls
     * chain, for example SimpleChildEventListener(owner).added { s, prev -> }.removed { s -> }.
     */
    fun failure(listener: ((DatabaseError) -> Unit)?) = apply { cancelled = listener }
    fun moved(listener: ((DataSnapshot, String?) -> Unit)?) = apply { dataMoved = listener }
    fun changed(listener: ((DataSnapshot, String?) -> Unit)?) = apply { dataChanged = listener }
    fun added(listener: ((DataSnapshot, String?) -> Unit)?) = apply { dataAdded = listener }
    fun removed(listener: ((DataSnapshot) -> Unit)?) = apply { dataRemoved = listener }
}
