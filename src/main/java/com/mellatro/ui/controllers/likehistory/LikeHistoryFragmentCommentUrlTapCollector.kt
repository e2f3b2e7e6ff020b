/*
 * Handles URL taps inside comments by passing the tapped URL to the fragment's commentTapAction on
 * the main thread, tagged with the like history screen name.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** コメント内の URL タップを処理する */
class LikeHistoryFragmentCommentUrlTapCollector(
    private val fragment: LikeHistoryFragment
) : FlowCollector<CommentUrlTapEventType> {

    override suspend fun emit(value: CommentUrlTapEventType) {
        withContext(Dispatchers.Main) {
            fragment.run {
                // requireActivity throws when the fragment is detached, whereas the email-tap
                // collector skips such taps.
                commentTapAction.onUrlClicked(
                    requireActivity(),
                    value.url,
                    ScreenNameType.LIKE_HISTORY_VIEW.name
                )
            }
        }
    }
}
