/*
 * Loads recommended keywords grouped by category and turns them into a flat list of adapter rows
 * for the fragment. It also decides the footer state from the number of selected keywords. The
 * fragment calls onViewCreated on creation and on reload, and results come back through bindData
 * or showError. The fragment calls updateFooterStatus on every selection change.
 */
package com.mellatro.ui.mynews.unregistered

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm.dto.CategorizedQueryDto
import com.mellatro.comm.dto.CategorizedQueryList
import com.mellatro.comm.dto.QueryDto
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.TimelineLogic
import com.mellatro.service.UserService
import kotlinx.coroutines.launch
import kotlin.math.max

class FollowKeywordsViewModel(
        private val view: FollowKeywordsContract.View,
        private val timelineLogic: TimelineLogic
) : ViewModel(), FollowKeywordsContract.Presenter {

    override fun onViewCreated() {
        val followKeywordItems = mutableListOf<FollowKeywordsAdapter.FollowKeywordItemable>()
        // Read once, before the request; keywords already followed are left out of the rows.
        val registeredKeywordIds = UserService.getInstance().getFollowingQueryIds()

        view.showProgress()
        viewModelScope.launch {
            followKeywordItems.clear()

            // キーワードの一覧取得
            timelineLogic.getQueryRecommendations(
                SimpleLogicListener<CategorizedQueryList>(this)
                    .success {
                        if (it != null) {
                            // Row order: one Header, then for each category a SectionHeader
                            // followed by its keywords that are not yet followed. For example,
                            // categories A[1,2] and B[3] with 2 already followed give Header, A,
                            // 1, B, 3.
                            followKeywordItems.add(FollowKeywordsAdapter.Header())
                            for (queryCategory in it) {
                                followKeywordItems.add(FollowKeywordsAdapter.SectionHeader(queryCategory.categoryName))
                                for (registerableKeyword in getDisplayKeywordList(queryCategory)) {
                                    if (registeredKeywordIds.isNotEmpty() && registeredKeywordIds.contains(registerableKeyword.id)) {
                                        continue
                                    }
                                    followKeywordItems.add(FollowKeywordsAdapter.Keyword(registerableKeyword))
                                }
                            }
                            view.bindData(followKeywordItems)
                        }
                    }
                    .failure {
                        // The error view is shown only when the failure carries a non-null value.
                        if (it != null) {
                            view.showError()
                        }
                    }
            )
        }
    }

    override fun updateFooterStatus(followedKeywordIds: Set<Int>, followKeywordSup: Int) {
        // With a threshold of 3, one selection gives 2, so the button is disabled with 2
        // remaining. Four selections give -1, which is clamped to 0, so the button is enabled.
        val restCount = max(0, followKeywordSup - followedKeywordIds.size)
        if (restCount == 0) {
            view.enableFooterButton(followedKeywordIds)
        } else {
            view.disableFooterButton(restCount)
        }
    }

    /**
     * Returns every query in the category, in the order they were received.
     */
    private fun getDisplayKeywordList(queryCategory: CategorizedQueryDto): List<QueryDto> {
        val count = queryCategory.queries.size
        return queryCategory.queries.take(count)
    }
}
