/*
 * Base for typed request clients on Volley, where each subclass supplies only path() and a
 * response class. Each public get, put, patch, post or del makes a CmpRequest.Builder for its HTTP
 * method and adds an optional body or query parameters. It then wraps the caller's CommListener
 * into Volley success and error listeners and enqueues the built request.
 */
package com.mellatro.comm.cmp

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.mellatro.comm.CommListener
import com.mellatro.comm.cmp.request.CmpRequest

abstract class CmpCommBase<T> protected constructor(private val clazz: Class<T>) {

    abstract fun path(): String

    /**
     * This property is not open, so every subclass sends at NORMAL priority.
     */
    protected val priority: Request.Priority
        get() = Request.Priority.NORMAL

    /**
     * With null parameters nothing is added, which lets the no-argument get share this builder.
     */
    protected fun requestOfGet(parameters: Map<String, Any>? = null): CmpRequest.Builder<T> = request(Request.Method.GET).apply {
        parameters?.let { parameters(it) }
    }

    protected fun requestOfPut(): CmpRequest.Builder<T> {
        return request(Request.Method.PUT)
    }

    protected fun requestOfPatch(): CmpRequest.Builder<T> = request(Request.Method.PATCH)

    protected fun requestOfPost(): CmpRequest.Builder<T> {
        return request(Request.Method.POST)
    }

    protected fun requestOfDel(): CmpRequest.Builder<T> = request(Request.Method.DELETE)

    /**
     * path() is read each time a builder is made, so a subclass can build its path from
     * constructor values.
     */
    private fun request(method: Int): CmpRequest.Builder<T> {
        return CmpRequest.Builder(clazz, path())
                .method(method)
                .priority(priority)
    }

    /**
     * Declared as operator, so a call can be written as comm[listener].
     */
    operator fun get(listener: CommListener<T>) {
        get(requestOfGet(), listener)
    }

    operator fun get(listener: CommListener<T>, parameters: Map<String, Any>) {
        get(requestOfGet(parameters), listener)
    }

    protected operator fun get(builder: CmpRequest.Builder<T>, listener: CommListener<T>) {
        buildRequest(builder, listener).enqueue()
    }

    fun put(obj: T, listener: CommListener<T>) {
        put(requestOfPut().body(obj), listener)
    }

    fun put(listener: CommListener<T>) {
        put(requestOfPut(), listener)
    }

    protected fun put(builder: CmpRequest.Builder<T>, listener: CommListener<T>) {
        buildRequest(builder, listener).enqueue()
    }

    fun patch(listener: CommListener<T>) = patch(requestOfPatch(), listener)

    fun patch(obj: T, listener: CommListener<T>) = patch(requestOfPatch().body(obj), listener)

    protected fun patch(builder: CmpRequest.Builder<T>, listener: CommListener<T>) {
        buildRequest(builder, listener).enqueue()
    }

    fun post(obj: T, listener: CommListener<T>) {
        post(requestOfPost().body(obj), listener)
    }

    fun post(listener: CommListener<T>) {
        post(requestOfPost(), listener)
    }

    protected fun post(builder: CmpRequest.Builder<T>, listener: CommListener<T>) {
        buildRequest(builder, listener).enqueue()
    }

    fun del(listener: CommListener<T>) = del(requestOfDel(), listener)

    protected fun del(builder: CmpRequest.Builder<T>, listener: CommListener<T>) {
        buildRequest(builder, listener).enqueue()
    }

    /**
     * With a null listener both callbacks do nothing; on error, onFailure receives the VolleyError
     * and null as its second argument.
     */
    private fun buildRequest(builder: CmpRequest.Builder<T>, listener: CommListener<T>?): CmpRequest<T> {
        return builder.build(
                Response.Listener { listener?.onSuccess(it) },
                Response.ErrorListener { listener?.onFailure(it, null) }
        )
    }
}
