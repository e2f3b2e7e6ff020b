/*
 * Opens an article from the like history, on the main thread. If the article has a videoId,
 * commentTapAction plays the video, tagged with the like history screen. Otherwise an intent built
 * by toTranslucentNewsSummary is launched via startForNewsSummary.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.LaunchNewsSummaryEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** 動画記事なら動画を開き、それ以外はニュースサマリーを開く */
class LikeHistoryFragmentNewsSummaryLaunchCollector(
    private val fragment: LikeHistoryFragment
) : FlowCollector<LaunchNewsSummaryEvent> {

    override suspend fun emit(value: LaunchNewsSummaryEvent) {
        withContext(Dispatchers.Main) {
            fragment.run {
                // Because the video check comes first, video articles never open a news summary.
                if (value.dto.article.videoId != null) {
                    commentTapAction.onMovieClicked(
                        requireActivity(),
                        value.dto.article.videoId!!,
                        ScreenNameType.LIKE_HISTORY_VIEW
                    )
                } else {
                    // The intent is built from requireContext, which throws if the fragment is
                    // detached.
                    val intent =
                        toTranslucentNewsSummary.route(
                            requireContext(),
                            value.dto
                        )
                    startForNewsSummary.launch(intent)
                }
            }
        }
    }
}
