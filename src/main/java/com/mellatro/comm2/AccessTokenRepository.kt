/*
 * Turns the callback-based CmpLogic.getToken into a suspend call that returns an AccessToken or
 * throws. The class is a CoroutineScope on the main dispatcher with its own Job.
 */
package com.mellatro.comm2

import android.content.Context

import com.mellatro.logic.CmpLogic
import com.mellatro.logic.LogicListener
import com.mellatro.model.AccessToken

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class AccessTokenRepository : CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    suspend fun loadAccessToken(context: Context): AccessToken = suspendCoroutine { cont ->
        CmpLogic.getToken(object :
            LogicListener<AccessToken> {
            override fun onSuccess(accessToken: AccessToken) {
                cont.resume(accessToken)
            }

            // On failure, e is rethrown to the suspended caller, and any token passed alongside it
            // is dropped.
            override fun onFailure(e: Throwable, accessToken: AccessToken?) {
                cont.resumeWithException(e)
            }
        }, context)
    }
}
