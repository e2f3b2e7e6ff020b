/*
 * A list row that asks for earlier comments. Tapping it posts a `TopicCommentReadMore` event with
 * `BACKWARD` direction on `CoroutineBus`, for any collector that loads the page. It then logs the
 * tap with the name, post and backward cursor.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.common.PagingDirectionType
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapBackwardComments
import com.mellatro.model.valueobject.type.TopicCommentReadMore
import com.mellatro.ui.Action
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicCommentBackwardItemViewModel(
    val nameId: String,
    val postSequenceId: Int,
    val analytics: Analytics,
    private val backwardCursor: String?
) : CollectionItemViewModel, TopicCommentReadMoreItemViewModel {
    override val titleRes: Int = R.string.prev_comment
    override fun onClick(): Action = Action {
        CoroutineBus.send(TopicCommentReadMore(PagingDirectionType.BACKWARD))
        // The cursor may be null and goes only into the log event, not into the bus event.
        analytics.sendLog(TopicCommentsViewTapBackwardComments(nameId, postSequenceId, backwardCursor))
    }
}
