/*
 * Sends ad log records to the server, one POST for each kind of ad action. Every public method
 * routes through the private post, which puts the action name into the request through withArgs
 * and passes a null listener, so no result or error comes back to the caller.
 */
package com.mellatro.comm.ad

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.AdLog
import com.mellatro.comm.dto.MovieAdLog

class AdvLogComm : CommBase<Void>(Void::class.java) {

    fun click(model: AdLog) {
        post(model, "click")
    }

    fun viewable(model: AdLog) {
        post(model, "viewable")
    }

    fun read(model: AdLog) {
        post(model, "read")
    }

    fun follow(model: AdLog) {
        post(model, "follow")
    }

    fun movie(log: MovieAdLog) {
        post(log, "movie")
    }

    /**
     * The action string fills the %s slot of getPath, so click goes to the click endpoint and
     * movie to the movie endpoint.
     */
    private fun post(model: Any, action: String) {
        val builder = requestOfPost().withArgs(action).withBody(model)
        super.post(builder, null)
    }

    override fun getPath(): String {
        return "/logs/adv/%s"
    }
}
