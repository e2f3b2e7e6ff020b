/*
 * Requests the viewers of one news item, typed as a UserPageDto, and adds a from parameter only
 * when the caller supplies one.
 */
package com.mellatro.comm.news

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.UserPageDto

class NewsViewersComm(private val newsId: Int) :
    CommBase<UserPageDto>(UserPageDto::class.java) {

    override fun getPath(): String {
        return "/news/$newsId/viewers"
    }

    fun get(from: Int?, listener: CommListener<UserPageDto>) {
        val builder = requestOfGet().apply {
            // A null from leaves the parameter out, so the request is the bare path.
            from?.let { addParameter("from", it) }
        }
        super.get(builder, listener)
    }

}
