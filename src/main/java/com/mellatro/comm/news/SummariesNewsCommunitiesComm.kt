/*
 * Fetches news summaries for one community with a GET request. get builds the request for this
 * community's path, adds the optional from, to and limit parameters and the required sort, then
 * hands it to CommBase with the listener.
 */
package com.mellatro.comm.news

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.request.MellaTroRequest
import com.mellatro.model.PickedSummaryModel
import com.mellatro.ui.community.CommunityNewsSortType

/**
 * このコミュ関連のニュース取得
 */
class SummariesNewsCommunitiesComm : CommBase<PickedSummaryModel> {

    private val communityId: Int

    /**
     * @param communityId コミュID
     */
    constructor(communityId: Int) : super(PickedSummaryModel::class.java) {
        this.communityId = communityId
    }

    override fun getPath(): String {
        return "/summaries/news/communities/$communityId"
    }

    /**
     * A null from, to or limit leaves that parameter out of the request, while sort is always sent
     * as the enum constant's name.
     */
    fun get(listener: CommListener<PickedSummaryModel?>, from: String?, to: String?, sortType: CommunityNewsSortType, limit: Int?) {
        val builder: MellaTroRequest.Builder<PickedSummaryModel> = requestOfGet()
        if (from != null) {
            builder.addParameter("from", from)
        }
        if (to != null) {
            builder.addParameter("to", to)
        }
        builder.addParameter("sort", sortType.name)
        if (limit != null) {
            builder.addParameter("limit", limit)
        }
        super.get(builder, listener)
    }
}
