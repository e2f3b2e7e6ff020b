/*
 * Adapts Animator events to optional lambdas tied to an owner object. The owner is held weakly,
 * and each event runs its lambda only while the owner is still reachable and isCreated accepts it.
 * Lambdas are registered through chainable setters.
 */
package com.mellatro.util

import android.animation.Animator
import com.mellatro.extensions.isCreated
import java.lang.ref.WeakReference

class SimpleAnimatorListener(ref: Any) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
        weakRef.get()
            ?.takeIf { isCreated(it) }
            ?.let { repeatListener?.invoke(animator) }
    }

    override fun onAnimationEnd(animator: Animator) {
        weakRef.get()
            ?.takeIf { isCreated(it) }
            ?.let { endListener?.invoke(animator) }
    }

    override fun onAnimationCancel(animator: Animator) {
        weakRef.get()
            ?.takeIf { isCreated(it) }
            ?.let { cancelListener?.invoke(animator) }
    }

    override fun onAnimationStart(animator: Animator) {
        weakRef.get()
            ?.takeIf { isCreated(it) }
            ?.let { startListener?.invoke(animator) }
    }

    private var repeatListener: ((Animator) -> Unit)? = null
    private var endListener: ((Animator) -> Unit)? = null
    private var cancelListener: ((Animator) -> Unit)? = null
    private var startListener: ((Animator) -> Unit)? = null
    /**
     * The reference is weak so the listener never keeps the owner alive, and once the owner is
     * collected every callback is skipped.
     */
    private val weakRef: WeakReference<Any> = WeakReference(ref)

    /**
     * Each setter replaces the previous lambda for its event and returns this, as in
     * SimpleAnimatorListener(owner).start { }.end { }.
     */
    fun repeat(listener: (Animator) -> Unit): SimpleAnimatorListener {
        repeatListener = listener
        return this
    }

    fun end(listener: (Animator) -> Unit): SimpleAnimatorListener {
        endListener = listener
        return this
    }

    fun cancel(listener: (Animator) -> Unit): SimpleAnimatorListener {
        cancelListener = listener
        return this
    }

    fun start(listener: (Animator) -> Unit): SimpleAnimatorListener {
        startListener = listener
        return this
    }
}
