/*
 * Sends search logs at low request priority by putting the searched text into the path. The
 * listener defaults to null.
 */
package com.mellatro.comm.logs

import com.android.volley.Request
import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener

class LogsSearchComm : CommBase<Void>(Void::class.java) {

    override fun getPriority() = Request.Priority.LOW

    //検索ログを送信
    fun putLog(str: String, listener: CommListener<Void>? = null) {
        get(requestOfGet().withArgs(str), listener)
    }

    /**
     * The %s placeholder takes the text that putLog passes through withArgs.
     */
    override fun getPath() = "/logs/search/%s"
}
