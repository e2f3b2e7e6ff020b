/*
 * Forwards CommListener success and failure callbacks unchanged to a LogicListener; while listener
 * is null, callbacks are silently dropped.
 */
package com.mellatro.core

import com.mellatro.comm.CommListener
import com.mellatro.logic.LogicListener

class LogicToCommListener<T>(
    var listener: LogicListener<T>?
) : CommListener<T> {
    override fun onSuccess(response: T) {
        listener?.onSuccess(response)
    }

    override fun onFailure(
        throwable: Throwable,
        response: T
    ) {
        listener?.onFailure(throwable, response)
    }
}
