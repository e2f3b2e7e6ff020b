/*
 * Builds SendCommunityReportViewModel with a CommunityReportComm2 for the given community, news
 * and user ids. The unchecked cast returns it for any modelClass requested.
 */
package com.mellatro.ui.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.comm2.CommunityReportComm2

class SendCommunityReportViewModelFactory(
    private val communityId: Int,
    private val newsId: Int,
    private val userId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val client = CommunityReportComm2(communityId, newsId, userId)
        @Suppress("UNCHECKED_CAST")
        return SendCommunityReportViewModel(client) as T
    }
}
