/*
 * Backs a topic post's comment screen: it loads pages of comments into viewModels through
 * PagingExecutor, manages the text input through a KeyboardMode state, and sends posts, edits,
 * deletes and likes to TopicRepository. Construction reads the screen's arguments from
 * SavedStateHandle, then wires observers on input, keyboardMode and viewModels. After that it
 * fetches the first page or a single comment, and only after that fetch succeeds does it restore a
 * locally saved comment draft. Submits go through executePost, which lets only one request run at
 * a time. Leaving the screen saves any unsent text as a local draft. Most actions also send an
 * analytics event.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.topic.CommentReplyRequestDto
import com.mellatro.model.entity.topic.TopicCommentPageEntity
import com.mellatro.model.entity.topic.TopicCommentTempEntity
import com.mellatro.model.valueobject.common.PagingDirectionType
import com.mellatro.model.valueobject.log.event.TopicCommentsViewClose
import com.mellatro.model.valueobject.log.event.TopicCommentsViewExecuteDelete
import com.mellatro.model.valueobject.log.event.TopicCommentsViewOpen
import com.mellatro.model.valueobject.log.event.TopicCommentsViewTapSubmitButton
import com.mellatro.model.valueobject.log.event.TopicModalViewShowCommentActionModal
import com.mellatro.model.valueobject.log.event.TopicModalViewShowInputCommentForm
import com.mellatro.model.valueobject.log.event.TopicModalViewShowInputReplyForm
import com.mellatro.model.valueobject.type.TopicCommentCloseEventType
import com.mellatro.model.valueobject.type.TopicCommentCountChangeEventType
import com.mellatro.model.valueobject.type.TopicRealNameRegistrationEvent
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.common.viewmodel.DirectionalPagingViewModel
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.toFlow
import com.mellatro.ui.coroutines.PagingExecutor
import com.mellatro.ui.legacy.utils.HtmlConverter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Every repository flow started here reports its failures to errorState through catching. The
 * SavedStateHandle must hold the name id, topic id, post sequence id and comment sequence id,
 * otherwise the property initializers below throw during construction.
 */
class TopicCommentViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    internal val repository: TopicRepository,
    internal val htmlConverter: HtmlConverter,
    internal val analytics: Analytics,
    private val paging: PagingExecutor,
    internal val selfLogic: SelfLogicInterface
) : ViewModel(), DirectionalPagingViewModel, LoadingErrorViewModel {

    /**
     * Keys under which the screen's arguments are read from the SavedStateHandle. They are public
     * so the code that opens the screen can store values under the same names.
     */
    companion object {
        const val KEY_NAME_ID = "key_name_id"
        const val KEY_TOPIC_ID = "key_topic_id"
        const val KEY_POST_SEQUENCE_ID = "key_post_sequence_id"
        const val KEY_COMMENT_SEQUENCE_ID = "key_comment_sequence_id"
        const val KEY_SHOULD_OPEN_KEYBOARD = "key_should_open_keyboard"
        const val KEY_FROM = "key_from"

        /**
         * Bound checked by the input observer in init. Non-blank input is sendable only while its
         * length is below this value, so 999 characters enables sending, while 1000 disables it
         * and sets maxError.
         */
        private const val MAX_REPLY_MESSAGE = 1000
    }

    /**
     * requireNotNull throws IllegalArgumentException when a key is absent, so the first four keys
     * are mandatory. The keyboard flag falls back to false, and from falls back to an empty
     * string.
     */
    internal val nameId: String = requireNotNull(savedState[KEY_NAME_ID])
    private val topicId: Int = requireNotNull(savedState[KEY_TOPIC_ID])
    internal val postSequenceId: Int = requireNotNull(savedState[KEY_POST_SEQUENCE_ID])
    /**
     * A value above -1 makes initList load just this one comment instead of the newest page. The
     * same id is the default subject of the input-form and action-modal analytics events.
     */
    private val commentSequenceId: Int = requireNotNull(savedState[KEY_COMMENT_SEQUENCE_ID])
    /**
     * This is a var because the first successful load in executeFetchTopicComment opens the
     * keyboard and then sets it to false, so the keyboard opens at most once.
     */
    private var shouldOpenKeyboard: Boolean = savedState[KEY_SHOULD_OPEN_KEYBOARD] ?: false
    private var from: String = savedState[KEY_FROM] ?: ""

    /**
     * ViewModel items
     */
    override val viewModels = ObservableArrayList<CollectionItemViewModel>()
    /**
     * fetchList passes getCursor(direction) as the next cursor. New comment items and the loader
     * items from addDirectionalItem receive these values at the moment they are created.
     */
    override var forwardCursor: String? = null
    override var backwardCursor: String? = null

    /**
     * Header state
     */
    override val isEmpty = ObservableField(false)
    override val isLoading = ObservableField(false)
    override val isLoadingForRefresh = ObservableField(false)
    override val isLoadingError = ObservableField(false)
    /**
     * Hidden when a fetch fails with 403 and shown again for any other fetch failure, both in
     * executeFetchTopicComment.
     */
    override val refreshButtonIsShown: ObservableField<Boolean> = ObservableField(true)

    /**
     * Topic Input State
     */
    val keyboardVisible = ObservableField(false)
    /**
     * Recomputed from input on every change by the observer in init; maxError is updated in the
     * same step.
     */
    val enabledReply = ObservableField(false)
    val enabledComment = ObservableField(true)
    val maxError = ObservableField(false)
    val input = ObservableField("")
    val shouldShowReplyHeader = ObservableField(false)
    /**
     * Set once during init from the user's verification state; while it is true, keyboardMode
     * changes do not touch the header fields or the input.
     */
    val shouldShowRealNameRegistrationHeader = ObservableField(false)
    val repliedName = ObservableField("")
    /**
     * Starts in Comment.Post. Any change is handled by the observer in init, which sets the reply
     * header and, for the two edit modes, pre-fills input with the existing text.
     */
    val keyboardMode = ObservableField<KeyboardMode>(KeyboardMode.Comment.Post)

    val scrollPosition = ObservableField(0)

    /**
     * Set by executePost while a post or edit request is running and cleared when that request
     * finishes; any submit made in between is dropped.
     */
    var isExecuting: Boolean = false


    /**
     * The real-name flag is set first because the keyboardMode observer reads it on every emission
     * and returns early while it is true.
     */
    init {
        showRealNameRegistrationIfNeeded()
        input.toFlow()
            .onEach { reply ->
                val isEmpty = reply.isNullOrBlank()
                if (isEmpty) {
                    enabledReply.set(false)
                } else {
                    // Trace: a 12-character input gives true, so enabledReply becomes true and
                    // maxError false; a 1000-character input gives false, so sending is disabled
                    // and maxError becomes true. Blank input only clears enabledReply.
                    val isExceededMaxLength = reply.length < MAX_REPLY_MESSAGE
                    enabledReply.set(isExceededMaxLength)
                    maxError.set(!isExceededMaxLength)
                }
            }
            .launchIn(viewModelScope)
        // Maps each mode onto the header and input fields. Post modes leave input unchanged, so
        // text already typed carries over when switching between posting a comment and posting a
        // reply.
        keyboardMode.toFlow()
            .onEach { keyboardMode ->

                if (shouldShowRealNameRegistrationHeader.get() == true) return@onEach

                when (keyboardMode) {

                    is KeyboardMode.Comment -> {
                        // Any comment mode hides the reply header and clears the replied-to name.
                        shouldShowReplyHeader.set(false)
                        repliedName.set("")
                        when (keyboardMode) {
                            is KeyboardMode.Comment.Edit -> {
                                input.set(keyboardMode.comment)
                            }
                            else -> {}
                        }
                    }

                    is KeyboardMode.Reply -> {
                        // Any reply mode shows the header with the name stored in the mode.
                        shouldShowReplyHeader.set(true)
                        repliedName.set(keyboardMode.name)
                        when (keyboardMode) {
                            is KeyboardMode.Reply.Edit -> {
                                input.set(keyboardMode.reply)
                            }
                            else -> {}
                        }
                    }

                }
            }
            .launchIn(viewModelScope)

        // Emits on changes to the observable list and mirrors its emptiness into isEmpty.
        viewModels.toFlow()
            .onEach {
                isEmpty.set(it.isEmpty())
            }
            .launchIn(viewModelScope)

        // The draft is restored only after the first fetch finishes without error. Restoring an
        // edit draft needs the comment already in viewModels, so it cannot run before the list is
        // loaded.
        initList {
            initKeyboardModeAndInput()
        }
    }

    /**
     * True when the input holds non-blank text. It decides whether cancel resets at once, whether
     * a draft is saved, and whether the keyboard stays open in reply mode.
     */
    private val hasEditing: Boolean
        get() = !input.get().isNullOrBlank()

    private fun showRealNameRegistrationIfNeeded() {
        // Compares with != true, so a null nameVerified is treated as unverified and the header is
        // shown.
        shouldShowRealNameRegistrationHeader.set(selfLogic.selfUser.nameVerified != true)
    }


    private fun initList(onSuccess: (() -> Unit)) {
        // Chooses between loading one comment, which is treated as the forward direction, and
        // loading the newest page backward.
        if (commentSequenceId > -1) {
            fetchTopicComment(commentSequenceId, onSuccess = onSuccess)
        } else {
            fetchList(PagingDirectionType.BACKWARD, onSuccess = onSuccess)
        }
    }

    fun onKeyboardVisibilityChanged(visibility: Boolean) {
        // Logs only on a change from hidden to shown, so repeated true reports produce one event
        // per opening. This method never sets the flag back to false.
        if (keyboardVisible.get() == false && visibility) {
            keyboardVisible.set(true)
            analytics.sendLog(
                TopicModalViewShowInputCommentForm(
                    topicNameId = nameId,
                    postSequenceId = postSequenceId,
                    commentUserId = findCommentItem(commentSequenceId)?.userId ?: 0,
                    commentSequenceId = commentSequenceId
                )
            )
        }
    }

    /**
     * Paging method:
     * backward: topComment, forward: bottomComment
     */

    fun readMore(direction: PagingDirectionType) {
        // PagingExecutor decides from its own state whether a load for this direction should run;
        // when it does, fetchList loads from the cursor for that direction.
        paging.executeIfPageLoadPosition(true, direction) {
            fetchList(direction)
        }
    }

    /**
     * Returns an Action for the view to run, instead of changing state at once.
     */
    fun onClickHideKeyboard() = Action { keyboardVisible.set(false) }

    /**
     * Builds a handler that reads the current mode and text, ignores blank text, and starts one of
     * four requests. The analytics event is sent as soon as the request has been started, before
     * its result is known.
     */
    fun onClickPost() = Action {
        val keyMode = keyboardMode.get() ?: return@Action
        val input = input.get() ?: return@Action

        if (input.isBlank()) return@Action

        // The when covers all four leaf classes of KeyboardMode, so every mode maps to exactly one
        // request.
        when (keyMode) {
            is KeyboardMode.Comment.Post -> {
                /**
                 * Comment Post
                 */
                postComment(input)
                analytics.sendLog(
                    TopicCommentsViewTapSubmitButton(
                        topicNameId = nameId,
                        postSequenceId = postSequenceId,
                        commentUserId = null,
                        commentSequenceId = null,
                        commentReplyUserId = null,
                        commentReplySequenceId = null
                    )
                )
            }
            is KeyboardMode.Comment.Edit -> {
                /**
                 * Comment Edit
                 */
                editComment(keyMode.commentSequenceId, input)
                analytics.sendLog(
                    TopicCommentsViewTapSubmitButton(
                        topicNameId = nameId,
                        postSequenceId = postSequenceId,
                        commentUserId = findCommentItem(keyMode.commentSequenceId)?.userId ?: 0,
                        commentSequenceId = keyMode.commentSequenceId,
                        commentReplyUserId = null,
                        commentReplySequenceId = null
                    )
                )
            }
            is KeyboardMode.Reply.Post -> {
                /**
                 * Reply Post
                 */
                postReply(keyMode.commentSequenceId, input)
                analytics.sendLog(
                    TopicCommentsViewTapSubmitButton(
                        topicNameId = nameId,
                        postSequenceId = postSequenceId,
                        commentUserId = findCommentItem(keyMode.commentSequenceId)?.userId ?: 0,
                        commentSequenceId = keyMode.commentSequenceId,
                        commentReplyUserId = null,
                        commentReplySequenceId = null
                    )
                )
            }
            is KeyboardMode.Reply.Edit -> {
                /**
                 * Reply Edit
                 */
                editReply(keyMode.commentSequenceId, keyMode.commentReplySequenceId, input)
                // Unlike the other three branches, this event also carries the reply's user id,
                // which is null when the reply cannot be found.
                analytics.sendLog(
                    TopicCommentsViewTapSubmitButton(
                        topicNameId = nameId,
                        postSequenceId = postSequenceId,
                        commentUserId = findCommentItem(keyMode.commentSequenceId)?.userId ?: 0,
                        commentSequenceId = keyMode.commentSequenceId,
                        commentReplyUserId = findReplyItem(
                            keyMode.commentSequenceId,
                            keyMode.commentReplySequenceId
                        )?.userId,
                        commentReplySequenceId = keyMode.commentReplySequenceId
                    )
                )
            }
        }
    }

    /**
     * With no text typed, the input goes straight back to Comment.Post. With text present, a close
     * event carrying hasEditing = true goes out on CoroutineBus, and the reset is left to whoever
     * receives it.
     */
    fun onClickReplyCancel() = Action {
        if (!hasEditing) {
            resetKeyboard()
        } else {
            CoroutineBus.send(TopicCommentCloseEventType(hasEditing = true))
        }
    }

    fun editCommentMode(commentSequenceId: Int) {
        // Does nothing when the comment is not loaded. requireNotNull throws if the loaded comment
        // has no text. The edit mode carries the text so that the observer can copy it into input.
        findCommentItem(commentSequenceId)?.let { comment ->
            val commentText = requireNotNull(comment.comment.get()?.toString())
            keyboardVisible.set(true)
            keyboardMode.set(
                KeyboardMode.Comment.Edit(
                    commentSequenceId = commentSequenceId,
                    comment = commentText
                )
            )
            analytics.sendLog(
                TopicModalViewShowInputCommentForm(
                    topicNameId = nameId,
                    postSequenceId = postSequenceId,
                    commentUserId = comment.userId,
                    commentSequenceId = commentSequenceId
                )
            )
        }
    }

    fun postReplyMode(name: String, commentSequenceId: Int) {
        // The keyboard is shown and the mode is set before the parent comment is looked up. If
        // that comment is not loaded, requireNotNull throws after those changes have already been
        // made.
        keyboardVisible.set(true)
        keyboardMode.set(
            KeyboardMode.Reply.Post(
                name = name,
                commentSequenceId = commentSequenceId
            )
        )
        val userId = requireNotNull(
            findCommentItem(commentSequenceId)?.userId
        )
        analytics.sendLog(
            TopicModalViewShowInputReplyForm(
                topicNameId = nameId,
                postSequenceId = postSequenceId,
                commentUserId = userId,
                commentSequenceId = commentSequenceId,
                commentReplyUserId = commentSequenceId,
                commentReplySequenceId = null
            )
        )
    }

    fun editReplyMode(commentSequenceId: Int, commentReplySequenceId: Int) {
        keyboardVisible.set(true)
        // The reply must be loaded, or requireNotNull throws. Its userName becomes the name shown
        // in the reply header, and its current text pre-fills the input.
        val reply = requireNotNull(
            findReplyItem(commentSequenceId, commentReplySequenceId)
        )
        keyboardMode.set(
            KeyboardMode.Reply.Edit(
                name = reply.userName,
                commentSequenceId = commentSequenceId,
                commentReplySequenceId = commentReplySequenceId,
                reply = requireNotNull(reply.comment.get()?.toString())
            )
        )
        analytics.sendLog(
            TopicModalViewShowInputReplyForm(
                topicNameId = nameId,
                postSequenceId = postSequenceId,
                commentUserId = reply.userId,
                commentSequenceId = commentSequenceId,
                commentReplyUserId = commentSequenceId,
                commentReplySequenceId = commentReplySequenceId
            )
        )
    }

    fun deleteComment(commentSequenceId: Int) {
        // The item leaves the list only after the server call emits, so a failed delete keeps it
        // visible. The count event with diff -1 is sent even when the item is not found locally.
        repository.deleteTopicComment(nameId, postSequenceId, commentSequenceId)
            .onEach {
                findCommentItem(commentSequenceId)?.let { item ->
                    viewModels.remove(item)
                    analytics.sendLog(
                        TopicCommentsViewExecuteDelete(
                            topicNameId = nameId,
                            postSequenceId = item.postSequenceId,
                            commentUserId = item.userId,
                            commentSequenceId = item.commentSequenceId,
                            commentReplyUserId = null,
                            commentReplySequenceId = null
                        )
                    )
                }
                CoroutineBus.send(
                    TopicCommentCountChangeEventType(
                        postSequenceId = postSequenceId,
                        diff = -1
                    )
                )
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun deleteReply(commentSequenceId: Int, commentReplySequenceId: Int) {
        // The reply is removed from its parent item only after the server call emits; nothing
        // changes locally if the parent comment is not loaded.
        repository.deleteTopicCommentReply(
            nameId,
            postSequenceId,
            commentSequenceId,
            commentReplySequenceId
        )
            .onEach {
                findCommentItem(commentSequenceId)?.let { comment ->
                    comment.removeReplyItem(commentReplySequenceId)
                    val reply = findReplyItem(commentSequenceId, commentReplySequenceId)
                    analytics.sendLog(
                        TopicCommentsViewExecuteDelete(
                            topicNameId = nameId,
                            postSequenceId = postSequenceId,
                            commentUserId = reply?.userId,
                            commentSequenceId = commentSequenceId,
                            commentReplyUserId = comment.userId,
                            commentReplySequenceId = reply?.commentReplySequenceId
                        )
                    )
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun likeComment(commentSequenceId: Int, liked: Boolean) {
        // The like state is updated in the UI before the request is sent. onCompletion is placed
        // before catching, so it still receives the exception and restores the old value before
        // the error reaches errorState.
        findCommentItem(commentSequenceId)?.updateLiked(liked)
        repository.likeTopicComment(nameId, postSequenceId, commentSequenceId, liked)
            .onCompletion {
                if (it != null) {
                    /**
                     * error時にliked flagを戻す
                     */
                    findCommentItem(commentSequenceId)?.updateLiked(!liked)
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun likeReply(commentSequenceId: Int, commentReplySequenceId: Int, liked: Boolean) {
        // Same rollback pattern as likeComment, applied to a single reply inside its parent
        // comment item.
        findReplyItem(commentSequenceId, commentReplySequenceId)?.updateLiked(liked)
        repository.likeTopicCommentReply(
            nameId, postSequenceId, commentSequenceId, commentReplySequenceId, liked
        )
            .onCompletion {
                if (it != null) {
                    /**
                     * error時にliked flagを戻す
                     */
                    findReplyItem(commentSequenceId, commentReplySequenceId)?.updateLiked(!liked)
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun resetKeyboard() {
        // Switching to Comment.Post makes the observer hide the reply header. The input is cleared
        // separately because Post modes do not change it.
        keyboardMode.set(KeyboardMode.Comment.Post)
        input.set("")
    }

    internal fun hasEditingReply() {
        // Reads whether the local store holds a reply draft. It is called after a draft save when
        // the caller asked for that check.
        repository.hasEditingTopicCommentReplyLocal()
            .onEach { hasEditing ->
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun clearLocal() {
        // Deletes the stored draft; initKeyboardModeAndInput calls this right after applying a
        // draft that matches this post.
        repository.clearTopicCommentLocal()
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * The draft is saved before the keyboard is touched. In comment mode the keyboard is always
     * hidden; in reply mode it stays open while text is present; a null mode changes nothing.
     */
    fun handleOnBeforeFinished() {
        // save local
        saveLocalIfNeeded(true)
        when (val keyMode = keyboardMode.get()) {
            is KeyboardMode.Comment -> keyboardVisible.set(false)
            is KeyboardMode.Reply -> if (!hasEditing) {
                keyboardVisible.set(false)
            }
            else -> {}
        }
    }

    /**
     * The four leaf states of the input box. Comment.Post is a singleton. Each edit state carries
     * the ids and existing text needed to send the edit. Both Reply states carry the replied-to
     * name and the parent comment id.
     */
    sealed class KeyboardMode {

        sealed class Comment : KeyboardMode() {

            /**
             * Comment Post Mode
             */
            object Post : Comment()

            /**
             * Comment Edit Mode
             */
            data class Edit(
                val commentSequenceId: Int,
                val comment: String
            ) : Comment()
        }

        /**
         * Post and Edit here are plain classes, not data classes, so two instances are equal only
         * if they are the same object.
         */
        sealed class Reply(val name: String, val commentSequenceId: Int) : KeyboardMode() {

            /**
             * Reply Post Mode
             */
            class Post(name: String, commentSequenceId: Int) : Reply(name, commentSequenceId)

            /**
             * Reply Edit Mode
             */
            class Edit(
                name: String,
                commentSequenceId: Int,
                val commentReplySequenceId: Int,
                val reply: String
            ) :
                Reply(name, commentSequenceId)
        }
    }

    fun sendOpenLog() {
        // The event includes from, which is an empty string when no origin was passed to the
        // screen.
        analytics.sendLog(
            TopicCommentsViewOpen(nameId, from, postSequenceId)
        )
    }

    fun sendCloseLog() {
        analytics.sendLog(
            TopicCommentsViewClose(nameId, postSequenceId)
        )
    }

    fun sendShowCommentActionModal() {
        // Uses the screen-level commentSequenceId, not a comment picked at call time, and falls
        // back to 0 when that comment is not loaded.
        analytics.sendLog(
            TopicModalViewShowCommentActionModal(
                topicNameId = nameId,
                postSequenceId = postSequenceId,
                commentUserId = findCommentItem(commentSequenceId)?.userId ?: 0,
                commentSequenceId = commentSequenceId,
                commentReplyUserId = null,
                commentReplySequenceId = null
            )
        )
    }

    private fun saveLocalIfNeeded(checkReplyEditing: Boolean = false) {
        // With no text, nothing is saved and a close event with hasEditing = false is sent at
        // once; with text, no close event is sent from here.
        if (!hasEditing) {
            CoroutineBus.send(TopicCommentCloseEventType(hasEditing = false))
            return
        }

        // hasEditing has already ensured the text is non-blank, so this elvis only narrows the
        // nullable type.
        val input = input.get() ?: return

        when (val keyMode = keyboardMode.get()) {
            is KeyboardMode.Comment -> {
                // A new comment is saved with a null id; an edit draft keeps the id of the comment
                // being edited.
                val commentSequenceId = when (keyMode) {
                    is KeyboardMode.Comment.Post -> null
                    is KeyboardMode.Comment.Edit -> keyMode.commentSequenceId
                }
                saveTopicComment(commentSequenceId, input, checkReplyEditing)
            }
            is KeyboardMode.Reply -> {
                // Same rule for replies: a null reply id marks a new reply, while the parent
                // comment id and replied-to name are always saved.
                val commentReplySequenceId = when (keyMode) {
                    is KeyboardMode.Reply.Post -> null
                    is KeyboardMode.Reply.Edit -> keyMode.commentReplySequenceId
                }
                saveTopicCommentReply(
                    keyMode.commentSequenceId,
                    commentReplySequenceId,
                    keyMode.name,
                    input,
                    checkReplyEditing
                )
            }
            else -> {}
        }
    }

    private fun saveTopicComment(
        commentSequenceId: Int?,
        comment: String,
        checkHasEditingReply: Boolean = false
    ) {
        // The draft is stored together with the name id, topic id and post id; isSavedTopicComment
        // later checks the topic id and post id before a draft is restored.
        repository
            .saveTopicCommentLocal(
                nameId,
                topicId,
                postSequenceId,
                commentSequenceId,
                comment
            )
            .onEach {
                if (checkHasEditingReply) hasEditingReply()
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    private fun saveTopicCommentReply(
        commentSequenceId: Int,
        commentReplySequenceId: Int?,
        name: String,
        comment: String,
        checkHasEditingReply: Boolean = false
    ) {
        // Stores the replied-to name along with the text, and both ids when the draft is an edit.
        repository
            .saveTopicCommentReplyLocal(
                nameId,
                topicId,
                postSequenceId,
                commentSequenceId,
                commentReplySequenceId,
                name,
                comment
            )
            .onEach {
                if (checkHasEditingReply) hasEditingReply()
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * API call
     * GET comments | comment
     */

    private fun fetchList(
        direction: PagingDirectionType,
        onSuccess: (() -> Unit)? = null
    ) {
        // Both entry points end in executeFetchTopicComment; this one pages through the comment
        // list from the cursor for the given direction.
        executeFetchTopicComment(
            call = {
                repository.fetchTopicComments(
                    nameId,
                    postSequenceId,
                    direction,
                    nextCursor = getCursor(direction)
                )
            },
            direction = direction,
            onSuccess = onSuccess
        )
    }

    private fun fetchTopicComment(
        commentSequenceId: Int,
        onSuccess: (() -> Unit)? = null
    ) {
        // A single-comment load is run as FORWARD, so on success only the forward loader item is
        // removed and rebuilt.
        executeFetchTopicComment(
            call = {
                repository.fetchTopicComment(
                    nameId,
                    postSequenceId,
                    commentSequenceId
                )
            },
            direction = PagingDirectionType.FORWARD, // commentを取得した場合は後方向へneeds direction
            onSuccess = onSuccess
        )
    }

    /**
     * API call
     * POST
     */

    private fun postComment(comment: String) {
        executePost {
            // On success the new comment is appended to the end of the list, after any forward
            // loader item that is already there, and the parent screen is told that the count went
            // up by one.
            repository.postTopicComment(nameId, postSequenceId, comment)
                .onEach {
                    // Append the posted comment and notify the comment count change
                    viewModels.add(
                        TopicCommentItemViewModel(
                            errorState, repository, it, nameId,
                            backwardCursor, forwardCursor, viewModelScope,
                            htmlConverter, analytics, selfLogic
                        )
                    )
                    CoroutineBus.send(
                        TopicCommentCountChangeEventType(
                            postSequenceId = postSequenceId,
                            diff = 1
                        )
                    )
                }
        }
    }

    private fun editComment(commentSequenceId: Int, comment: String) {
        executePost {
            // The list is changed only by the server's response: the matching loaded item takes
            // the comment text the server returns.
            repository.editTopicComment(
                nameId,
                postSequenceId,
                commentSequenceId,
                CommentReplyRequestDto(comment)
            )
                .onEach {
                    findCommentItem(it!!.commentSequenceId)?.updateComment(it.comment)
                }
        }
    }

    private fun postReply(commentSequenceId: Int, reply: String) {
        executePost {
            // The reply returned by the server is added to its parent comment item, if that item
            // is loaded.
            repository.postTopicCommentReply(nameId, postSequenceId, commentSequenceId, reply)
                .onEach {
                    findCommentItem(commentSequenceId)?.addReplyItem(it)
                }
        }
    }

    private fun editReply(
        commentSequenceId: Int,
        commentReplySequenceId: Int,
        reply: String
    ) {
        executePost {
            // The loaded reply takes the text returned by the server, not the text that was typed.
            repository.editTopicReplay(
                nameId,
                postSequenceId,
                commentSequenceId,
                commentReplySequenceId,
                reply
            )
                .onEach {
                    findReplyItem(commentSequenceId, commentReplySequenceId)?.updateReply(it!!.comment)
                }
        }
    }

    private fun executeFetchTopicComment(
        call: () -> Flow<TopicCommentPageEntity>,
        direction: PagingDirectionType = PagingDirectionType.FORWARD, // commentを取得した場合は後方向へneeds direction
        onSuccess: (() -> Unit)? = null
    ) {
        // Shared fetch pipeline. It turns each page into item view models that carry that page's
        // cursors, and on success it rebuilds the loader items at the list edges. 403 errors are
        // reported as business errors.
        paging.execute(
            viewModel = this,
            direction = direction,
            fetchList = call,
            createItemViewModels = { comment, _ ->
                comment.comments.map {
                    TopicCommentItemViewModel(
                        errorState, repository, it, nameId,
                        comment.backwardCursor, comment.forwardCursor, viewModelScope,
                        htmlConverter, analytics, selfLogic
                    )
                }
            },
            onDirectionalPostSuccess = { isLastPageForPrev, isLastPageForNext ->

                if (shouldOpenKeyboard) {
                    // Cleared before the keyboard opens, so a later page load does not open it
                    // again.
                    shouldOpenKeyboard = false
                    keyboardVisible.set(true)
                    analytics.sendLog(
                        TopicModalViewShowInputCommentForm(
                            topicNameId = nameId,
                            postSequenceId = postSequenceId,
                            commentUserId = findCommentItem(commentSequenceId)?.userId ?: 0,
                            commentSequenceId = commentSequenceId
                        )
                    )
                }
                paging.removeLoadingItem(this)
                removeDirectionalItem(direction)
                addDirectionalItem(isLastPageForPrev, isLastPageForNext)
            }
        ).onCompletion {
            // onSuccess runs only when the flow completes without an exception; that is how the
            // draft restore is skipped after a failed first load.
            if (it == null) onSuccess?.invoke()
        }.catching(errorState) { throwable ->
            when (val errorType = throwable.httpErrorType) {
                is HttpErrorType.ErrorStatusCode -> {
                    // A 403 hides the refresh button and is rethrown as a BusinessLogicError built
                    // from the server's error title and message. Every other failure shows the
                    // refresh button and returns false to catching.
                    if (errorType.isForbidden()) {
                        // 403の場合は再読み込みボタン出さない
                        refreshButtonIsShown.set(false)
                        throw HttpErrorTypeException(
                            HttpErrorType.BusinessLogicError(
                                t = errorType.throwable,
                                message = ApiErrorHandler.extractErrorMessage(errorType.map),
                                title = ApiErrorHandler.extractErrorTitle(errorType.map)
                            )
                        )
                    } else {
                        refreshButtonIsShown.set(true)
                        false
                    }
                }
                else -> {
                    refreshButtonIsShown.set(true)
                    false
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun addDirectionalItem(
        isLastPageForPrev: Boolean,
        isLastPageForNext: Boolean,
    ) {
        // Keeps at most one loader per edge: a backward loader at index 0 and a forward loader at
        // the end. Example: with isLastPageForPrev false and isLastPageForNext true, only a
        // backward loader is inserted at the top.
        if (!isLastPageForPrev && viewModels.filterIsInstance<TopicCommentBackwardItemViewModel>()
                .isEmpty()
        ) {
            viewModels.add(
                0,
                TopicCommentBackwardItemViewModel(
                    nameId,
                    postSequenceId,
                    analytics,
                    backwardCursor
                )
            )
        }
        if (!isLastPageForNext && viewModels.filterIsInstance<TopicCommentForwardItemViewModel>()
                .isEmpty()
        ) {
            viewModels.add(
                TopicCommentForwardItemViewModel(
                    nameId,
                    postSequenceId,
                    analytics,
                    forwardCursor
                )
            )
        }
    }

    private fun removeDirectionalItem(direction: PagingDirectionType) {
        when (direction) {
            // Only the loader for the direction just fetched is removed, so addDirectionalItem can
            // rebuild it; when there is none, remove(null) leaves the list unchanged.
            PagingDirectionType.BACKWARD -> viewModels.remove(viewModels.filterIsInstance<TopicCommentBackwardItemViewModel>().firstOrNull())
            PagingDirectionType.FORWARD -> viewModels.remove(viewModels.filterIsInstance<TopicCommentForwardItemViewModel>().firstOrNull())
            else -> return
        }
    }

    private fun executePost(call: () -> Flow<*>) {
        // Ignores a submit while another request is running instead of queuing it.
        if (isExecuting) return
        isExecuting = true
        call()
            .onCompletion {
                // On success the input returns to Comment.Post with empty text and the keyboard is
                // hidden. On failure the text is kept so the user can retry.
                if (it == null) {
                    resetKeyboard()
                    // キーボード閉じる
                    keyboardVisible.set(false)
                }
                // Runs on both success and failure because onCompletion comes before catching, so
                // a failed request does not block later submits.
                isExecuting = false
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * A linear scan that skips loader items; it returns null when the comment is not in the loaded
     * pages.
     */
    internal fun findCommentItem(commentSequenceId: Int) =
        viewModels
            .filterIsInstance<TopicCommentItemViewModel>()
            .firstOrNull { it.commentSequenceId == commentSequenceId }

    /**
     * Returns null when either the parent comment or the reply is not loaded.
     */
    internal fun findReplyItem(commentSequenceId: Int, commentReplySequenceId: Int) =
        findCommentItem(commentSequenceId)?.findReplyItem(commentReplySequenceId)


    private fun initKeyboardModeAndInput() {
        // Only drafts whose topic id and post id match this screen are applied and then cleared;
        // drafts for other posts are left in the store.
        repository.getTopicCommentLocal()
            .onEach {
                if (!isSavedTopicComment(it)) return@onEach
                when (it) {
                    is TopicCommentTempEntity.Comment -> {
                        when (it) {
                            is TopicCommentTempEntity.Comment.Post -> {
                                // Restores a new-comment draft: the mode is set to Comment.Post
                                // and the saved text goes into input, which the observer
                                // recomputes for enabledReply.
                                keyboardMode.set(
                                    KeyboardMode.Comment.Post
                                )
                                input.set(it.comment)
                                analytics.sendLog(
                                    TopicModalViewShowInputCommentForm(
                                        topicNameId = nameId,
                                        postSequenceId = postSequenceId,
                                        commentUserId = findCommentItem(commentSequenceId)?.userId ?: 0,
                                        commentSequenceId = commentSequenceId
                                    )
                                )
                            }
                            is TopicCommentTempEntity.Comment.Edit -> {
                                // Re-enters edit mode through editCommentMode, which does nothing
                                // if that comment is not in the loaded pages.
                                editCommentMode(it.commentSequenceId!!)
                            }
                        }
                    }
                    is TopicCommentTempEntity.Reply -> {
                        // Saved replies are not restored
                        when (it) {
                            is TopicCommentTempEntity.Reply.Post -> {}
                            is TopicCommentTempEntity.Reply.Edit -> {}
                        }
                    }
                    else -> {}
                }
                /**
                 * Entityを表示した直後にdeleteする
                 */
                clearLocal()
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    private fun isSavedTopicComment(comment: TopicCommentTempEntity?): Boolean {
        // A null draft and a draft from another topic or post both count as not saved for this
        // screen.
        return comment != null && comment.topicId == topicId && comment.postSequenceId == postSequenceId
    }


    fun onClickRealNameRegistration() = Action {
        // Sends a single event object on CoroutineBus for a receiver to start real-name
        // registration.
        CoroutineBus.send(TopicRealNameRegistrationEvent)
    }
}
