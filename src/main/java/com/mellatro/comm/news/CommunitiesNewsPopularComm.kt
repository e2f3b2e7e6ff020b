/*
 * Builds the trend news path for one community, with replies typed as NewsListDto through
 * CommBase.
 */
package com.mellatro.comm.news

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.NewsListDto

class CommunitiesNewsPopularComm(private val communityId: Int) :
    CommBase<NewsListDto>(NewsListDto::class.java) {
    override fun getPath(): String = "/communities/$communityId/news/trend"
}
