/*
 * Holds the state of a comment entry dialog. The news id, community and user image URL are read
 * lazily from the SavedStateHandle, and the comment text starts from any saved value. A collector
 * started in init watches the comment text and sets maxError and enabled together. onClickSend
 * reads enabled to decide whether to post the text on CoroutineBus and hide the keyboard.
 */
package com.mellatro.ui.controllers.enterprise.comment

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Device
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.type.CommentSendTapEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommunityCommentDialogViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val device: Device
) : ViewModel() {
    companion object {
        private const val MAX_REPLY_MESSAGE = 1000

        const val KEY_NEWS_ID = "newsIdKey"
        const val KEY_COMMUNITY = "communityKey"
        const val KEY_COMMENT = "commentKey"
        const val KEY_COMMENT_USER_IMAGE_URL = "commentUserImageUrlKey"
    }

    /**
     * Each of these throws on first access if its key was never put into the saved state, because
     * of the non-null assertion.
     */
    val newsId: String by lazy { savedState[KEY_NEWS_ID]!! }
    val community: CommunityEntity by lazy { savedState[KEY_COMMUNITY]!! }
    val commentUserImageUrl: String by lazy { savedState[KEY_COMMENT_USER_IMAGE_URL]!! }

    val comment: ObservableField<String> = ObservableField(savedState.get<String>(KEY_COMMENT) ?: "")
    val maxError: ObservableField<Boolean> = ObservableField(false)
    val enabled: ObservableField<Boolean> = ObservableField(false)
    val keyboardVisible: ObservableField<Boolean> = ObservableField(true)

    init {
        // Sending is disabled and an error shown once the comment reaches the length limit
        comment.toFlow()
            .onEach {
                // The limit is inclusive. At 999 characters sending stays enabled, and at 1000 it
                // is disabled with the error shown. An empty comment has length 0, so sending is
                // enabled.
                if (it.length >= MAX_REPLY_MESSAGE) {
                    maxError.set(true)
                    enabled.set(false)
                } else {
                    maxError.set(false)
                    enabled.set(true)
                }
            }
            .launchIn(viewModelScope)
    }

    fun onClickSend(): Action = Action {
        if (enabled.get() == true) {
            // If the comment field held null, the assertion would throw here.
            comment.get()!!.let { CoroutineBus.send(CommentSendTapEventType(it)) }
            keyboardVisible.set(false)
        }
    }
}
