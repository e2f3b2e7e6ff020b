/*
 * Turns notification taps into navigation events sent on CoroutineBus. The overload with ids sends
 * a topic post event aimed at a post or one of its comments. The name-only overload sends a topic
 * detail event.
 */
package com.mellatro.notification

import androidx.lifecycle.ViewModel

import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.ui.coroutines.CoroutineBus

class NotificationViewModel : ViewModel() {
    //region トピックスの投稿に遷移
    fun topicTransition(nameId: String, sequenceId: Int, commentSequenceId: Int = -1) {
        // A commentSequenceId of -1, the default, opens the post. Any other value, e.g. 5, builds
        // the entity with 5 and true so that it targets that comment.
        sequenceId.let { seqId ->
            commentSequenceId.let { commentSeqId ->
                if (commentSeqId == -1) {
                    // 投稿に遷移
                    CoroutineBus.send(
                        TopicPostedOpenEventType(
                            TopicPostDetailTransitionEntity(seqId, nameId)
                        )
                    )
                } else {
                    // コメントに遷移
                    CoroutineBus.send(
                        TopicPostedOpenEventType(
                            TopicPostDetailTransitionEntity(seqId, nameId, commentSeqId, true)
                        )
                    )
                }
            }
        }
    }
    //endregion

    //region トピックス詳細に遷移
    fun topicTransition(nameId: String) {
        // Only the name id is sent, so callers without a sequence id open the topic detail.
        CoroutineBus.send(TopicDetailOpenEventType(nameId))
    }
    //endregion
}
