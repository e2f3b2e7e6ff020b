/*
 * Routes a request to open an article's comment list, on the main thread. Video articles go to
 * commentTapAction's movie handler. Other articles get an intent from
 * toTranslucentNewsSummaryModeComment, which is launched through the fragment's
 * startForNewsSummary.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.LaunchNewsSummaryCommentListEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** 動画記事なら動画を開き、それ以外はコメント表示のニュースサマリーを開く */
class LikeHistoryFragmentNewsSummaryCommentListLaunchCollector(
    private val fragment: LikeHistoryFragment
) : FlowCollector<LaunchNewsSummaryCommentListEvent> {

    override suspend fun emit(value: LaunchNewsSummaryCommentListEvent) {
        withContext(Dispatchers.Main) {
            fragment.run {
                // The video check comes first, so an article with a videoId set never reaches the
                // news summary, and its comment list is not opened here.
                if (value.dto.article.videoId != null) {
                    commentTapAction.onMovieClicked(
                        requireActivity(),
                        value.dto.article.videoId!!,
                        ScreenNameType.LIKE_HISTORY_VIEW
                    )
                } else {
                    // This differs from the plain news summary collector only in the route, which
                    // is toTranslucentNewsSummaryModeComment.
                    val intent =
                        toTranslucentNewsSummaryModeComment.route(
                            requireContext(),
                            value.dto
                        )
                    startForNewsSummary.launch(intent)
                }
            }
        }
    }
}
