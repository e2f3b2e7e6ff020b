/*
 * Adapts LogicListener callbacks to optional lambdas that are set through chained infix calls. A
 * result is dropped when the owner held weakly has been collected or isCreated rejects it.
 * Otherwise the matching lambda runs, followed by the finally lambda; a dropped result runs
 * neither.
 */
package com.mellatro.logic

import com.mellatro.extensions.isCreated
import java.lang.ref.WeakReference

class SimpleLogicListener<T>(ref: Any) : LogicListener<T> {
    /**
     * Holding the owner weakly lets it be collected while a request is still pending.
     */
    private val weakRef = WeakReference(ref)
    private var successListener: ((T?) -> Unit)? = null
    private var failureListener: ((Throwable) -> Unit)? = null
    private var finallyListener: (() -> Unit)? = null

    override fun onSuccess(value: T) {
        val r = weakRef.get()
        if (r == null || !isCreated(r)) return
        successListener?.invoke(value)
        finallyListener?.invoke()
    }

    override fun onFailure(throwable: Throwable, o: T?) {
        val r = weakRef.get()
        if (r == null || !isCreated(r)) return
        failureListener?.invoke(throwable)
        finallyListener?.invoke()
    }

    infix fun success(listener: (T?) -> Unit) = apply { successListener = listener }

    infix fun failure(listener: (Throwable) -> Unit) = apply { failureListener = listener }

    infix fun finally(listener: () -> Unit) = apply { finallyListener = listener }
}
