/*
 * Requests popular news for one community, wrapping the logic-layer listener in
 * LogicToCommListener so it fits the comm call.
 */
package com.mellatro.logic

import com.mellatro.comm.dto.NewsListDto
import com.mellatro.comm.news.CommunitiesNewsPopularComm
import com.mellatro.core.LogicToCommListener

object CommunityNewsLogic {

    fun getCommunityPopularNews(communityId: Int, listener: LogicListener<NewsListDto>) {
        val comm = CommunitiesNewsPopularComm(communityId)
        comm.get(LogicToCommListener(listener))
    }
}
