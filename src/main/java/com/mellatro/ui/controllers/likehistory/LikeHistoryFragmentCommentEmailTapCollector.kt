/*
 * Opens a mail app for an email address tapped in a comment on the like history screen, using the
 * fragment's hosting activity on the main thread.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.CommentEmailTapEventType
import com.mellatro.ui.controllers.startMailer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** コメント内のメールアドレスのタップでメーラーを起動する */
class LikeHistoryFragmentCommentEmailTapCollector(
    private val fragment: LikeHistoryFragment
) : FlowCollector<CommentEmailTapEventType> {

    override suspend fun emit(value: CommentEmailTapEventType) {
        withContext(Dispatchers.Main) {
            fragment.run {
                // When the fragment is detached, activity is null and the tap is dropped without
                // opening anything.
                activity?.let {
                    startMailer(
                        activity = it,
                        mail = value.email
                    )
                }
            }
        }
    }
}
