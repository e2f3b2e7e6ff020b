/*
 * Drives the reply screen for one picked comment: it loads the comment and its replies into
 * viewModels, with the top item at index 0 followed by the replies or a zero placeholder, and
 * sends replies, edits, deletes and picks through the repositories, announcing each change on
 * CoroutineBus. While the user types, it searches mention candidates and rewrites "@name" text
 * into "<@U{id}>" tokens on send, and back again when a reply is opened for editing. The shared
 * state is mentions, the last search term in mention, and commentReplyRequestDto, whose presence
 * switches onClickReply from posting a new reply to editing one.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.enterprise.CommentReplyRequestDto
import com.mellatro.model.dto.enterprise.CommunityCommentRequestDto
import com.mellatro.model.entity.comment.CommentEntity
import com.mellatro.model.entity.comment.MentionMembersResultEntity
import com.mellatro.model.entity.comment.MentionsEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.CommentPick
import com.mellatro.model.valueobject.log.event.RemoveCommentPick
import com.mellatro.model.valueobject.log.event.ReplyViewTapReplyButton
import com.mellatro.model.valueobject.type.CommentDeleteEventType
import com.mellatro.model.valueobject.type.CommentPickCountChangeEventType
import com.mellatro.model.valueobject.type.CommentReplyColorizeMentionsEventType
import com.mellatro.model.valueobject.type.CommentReplyEditReplyEventType
import com.mellatro.model.valueobject.type.CommentReplyFormatMentionUserTextEventType
import com.mellatro.model.valueobject.type.CommentUpdateEventType
import com.mellatro.model.valueobject.type.ReplyCountChangeEventType
import com.mellatro.model.valueobject.type.ReplyScreenTopRenderEventType
import com.mellatro.repository.CommentActionRepository
import com.mellatro.repository.CommunityCommentRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.loading
import com.mellatro.ui.coroutines.toFlow
import com.mellatro.ui.legacy.utils.HtmlConverter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Holds the whole screen state; item view models built in load and render share its repositories,
 * scope and errorState.
 */
class CommentReplyViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val commentRepository: CommunityCommentRepository,
    internal val commentActionRepository: CommentActionRepository,
    private val usersConnectionRepository: UsersConnectionRepository,
    internal val userIcon: UserIcon,
    private val selfLogic: SelfLogicInterface,
    internal val headerManager: HeaderManager,
    internal val htmlConverter: HtmlConverter,
    internal val analytics: Analytics,
    savedState: SavedStateHandle
) : ViewModel() {

    companion object {
        const val KEY_NEWS_ID = "newsIdKey"
        const val KEY_COMMENT_USER_ID = "commentUserIdKey"
        const val KEY_COMMENT_USER_NAME = "commentUserNameKey"
        const val KEY_COMMUNITY_ID = "communityIdKey"
        const val KEY_SEQ = "seqKey"
        const val KEY_ALLOWED_OPERATION = "allowedOperationsKey"
        const val KEY_COMMENT_PERMISSION = "commentPermissionKey"
        /**
         * Reply is enabled only while the input length is below this, so 999 characters passes and
         * 1000 sets maxError.
         */
        private const val MAX_REPLY_MESSAGE = 1000
    }

    // screen inputs
    val newsId: Int = savedState[KEY_NEWS_ID]!!
    /**
     * Required keys are read with !!, so the ViewModel throws at creation if the screen was opened
     * without them; seq alone is optional.
     */
    val commentUserId: Int = savedState[KEY_COMMENT_USER_ID]!!
    val commentUserName: String = savedState[KEY_COMMENT_USER_NAME]!!
    val communityId: Int = savedState[KEY_COMMUNITY_ID]!!
    val seq: Int? = savedState[KEY_SEQ]
    /**
     * Passed unchanged to every top item view model built in render.
     */
    private val allowedOperations: HashSet<AuthorizationOperationType> = savedState[KEY_ALLOWED_OPERATION]!!
    private val commentPermission: CommentPermissionType = savedState[KEY_COMMENT_PERMISSION]!!

    /**
     * Overwritten on every load result.
     */
    var community: CommunityEntity? = null

    /**
     * After render, index 0 is always the CommentReplyItemTopViewModel; topItemViewModel,
     * setUpSelfReply and the size check in deleteMyReply depend on that layout.
     */
    val viewModels = ObservableArrayList<CollectionItemViewModel>()
    val mentionItemViewModels = ObservableArrayList<CommentReplyMentionItemViewModel>()

    /**
     * Members chosen for the current draft; formatMentionParameters turns them into ids on send,
     * formatCommentIfNeeded uses them to restore names, and they are cleared after a successful
     * send or when editReply starts.
     */
    var mentions: MutableList<MentionMembersResultEntity> = mutableListOf()

    /**
     * Evaluated once on first read, so it keeps the image of whichever top item existed then, or
     * "" if none, even after later loads.
     */
    val commentUserImageUrl: String by lazy {
        (viewModels.firstOrNull() as? CommentReplyItemTopViewModel)?.picker?.get()?.image ?: ""
    }

    val enabledReply = ObservableField<Boolean>(false)
    val enabledComment = ObservableField<Boolean>(false)
    val warnComment = ObservableField<Boolean>(false)
    val maxError = ObservableField<Boolean>(false)
    val input = ObservableField("")
    /**
     * scrollToPosition overwrites this with the matching index, or -1 when the reply is not in the
     * list.
     */
    val listPosition = ObservableField(1)
    val isLoading = ObservableField(false)
    val mentionListPaddingTop = ObservableField<Int>(0)
    val keyboardVisible = ObservableField(false)
    val mentionListVisible = ObservableField(false)
    /**
     * Last term sent to the mention search; formatMentionUserText only replaces text that still
     * equals "@" plus this term.
     */
    private var mention: String = ""

    /**
     * Only a hidden-to-shown change sets the flag here; every other call, including
     * shown-to-shown, just hides the mention list and never sets the flag to false.
     */
    fun onKeyboardVisibilityChanged(visibility: Boolean) {
        // NOTE: 表示されたときのみの処理
        if (this.keyboardVisible.get() == false && visibility) {
            this.keyboardVisible.set(true)
        } else {
            // NOTE: それ以外の場合はメンションリストを非表示にする
            hideMentionList()
        }
    }

    fun onTextChange(text: String, lineCount: Int, cursorPosition: Int) {
        setMentionListPadding(lineCount)
        // Matches an "@" at the start, after half-width or ideographic spaces, or after newlines,
        // followed by at least one character up to the end of the text.
        if (text.contains("(^@|( |　)+@|\\n+@)+(.+?)$".toRegex())) {
            val candidate = text.substring(0, cursorPosition)
            val index = candidate.lastIndexOf("@")
            // The term is what lies between the last "@" before the cursor and the cursor; if
            // there is no "@" there, lastIndexOf gives -1 and the whole prefix is used.
            val mention = candidate.substring(index + 1)
            // A space inside the term means the mention is finished, e.g. "hi @taro x" stops
            // searching, while "hi @taro" with the cursor at 8 searches "taro".
            if (!mention.contains("( |　)+".toRegex())) {
                submitMentionUserSearchIfNeeded(mention)
            } else {
                hideMentionList()
                // NOTE: メンション部分の色付けを通知する
                CoroutineBus.send(CommentReplyColorizeMentionsEventType())
            }
        } else {
            hideMentionList()
        }
    }

    private fun setMentionListPadding(lineCount: Int) {
        when (lineCount) {
            // Padding steps by 17 from 56 at two lines to 141 at seven, then holds at 160 for
            // eight lines, more, or a count of 0.
            1, 2 -> this.mentionListPaddingTop.set(56)
            3 -> this.mentionListPaddingTop.set(73)
            4 -> this.mentionListPaddingTop.set(90)
            5 -> this.mentionListPaddingTop.set(107)
            6 -> this.mentionListPaddingTop.set(124)
            7 -> this.mentionListPaddingTop.set(141)
            8 -> this.mentionListPaddingTop.set(160)
            else -> this.mentionListPaddingTop.set(160)
        }
    }

    internal fun hideMentionList() {
        this.mentionListVisible.set(false)
        // Clearing the items as well keeps a stale result from reappearing when the list is shown
        // again.
        this.mentionItemViewModels.clear()
    }

    /**
     * 半角カタカナは2文字ではなく1文字として扱う
     */
    private fun submitMentionUserSearchIfNeeded(candidate: String) {
        // Characters whose UTF-8 form is longer than one byte count 2, except the half-width
        // katakana range, which counts 1, so "abcd" and "たろ" both reach 4 and search, while "ｱｲｳ"
        // totals 3 and hides the list.
        val length = candidate.fold(0) { sum, char -> // char's length is in 1..2
            sum + if (char.toString().toByteArray().size > 1 && char !in '｡'..'ﾟ') 2 else 1
        }
        if (length >= 4) {
            onSearchMentionUsers(candidate)
        } else {
            hideMentionList()
        }
    }

    /**
     * 選択されたmentionUserを保持する
     */
    fun setMentionUser(mention: MentionMembersResultEntity) {
        // Appended without a duplicate check; the list is only emptied by a successful send or by
        // editReply.
        this.mentions.add(mention)
    }

    fun formatMentionUserText(
        targetMention: MentionMembersResultEntity,
        cursorPosition: Int,
        text: String
    ) {
        if (text.isEmpty()) return
        val searchingMentions = "@$mention"
        // coerceAtLeast(0) keeps substring valid when no "@" precedes the cursor; the text then
        // compares from its start.
        val candidateText = text.substring(0, cursorPosition).let { it.substring(it.lastIndexOf("@").coerceAtLeast(0)) }
        // If the user typed past the searched term, the texts differ and nothing is replaced.
        if (!searchingMentions.contentEquals(candidateText)) return
        val mentionReplacement = "@${targetMention.user.displayName} "

        val inputText = StringBuilder()
        inputText.append(text)
        inputText.replace(cursorPosition - searchingMentions.length, cursorPosition, mentionReplacement)

        // Example: text "hi @tar", cursor 7, term "tar", name "taro": range 3..7 becomes "@taro ",
        // giving "hi @taro " and cursor 7 + 6 - 4 = 9.
        val updatedCursorPosition = cursorPosition + mentionReplacement.length - searchingMentions.length
        CoroutineBus.send(CommentReplyFormatMentionUserTextEventType(updatedCursorPosition, inputText.toString()))
    }

    private fun onSearchMentionUsers(name: String) {
        // Stored before the request so formatMentionUserText matches against the latest query.
        mention = name
        // Each call launches its own collection without cancelling earlier ones, so the list shows
        // whichever result arrives last.
        commentRepository.fetchMentionMembers(communityId, name)
            .loading(isLoading)
            .onEach {
                if (it.isNotEmpty()) {
                    val mentions = it.map { item ->
                        CommentReplyMentionItemViewModel(this.userIcon, item)
                    }
                    this.mentionListVisible.set(true)

                    this.mentionItemViewModels.clear()
                    this.mentionItemViewModels.addAll(mentions)
                } else {
                    hideMentionList()
                }
            }
            .catching(errorState)
            .onCompletion { }
            .launchIn(viewModelScope)
    }

    private fun formatMentionParameters(): Pair<String, List<Int>> {
        val mentionReplacementText = "<@U"

        var inputText: String = this.input.get() ?: ""
        val userIdList: MutableList<Int> = mutableListOf()
        mentions.forEach { mention ->
            val mentionName = mention.user.displayName ?: return@forEach
            // Mentions whose names were later deleted from the text are skipped, so their ids are
            // not sent; mentions with a null display name are skipped earlier.
            if (inputText.contains(mentionName)) {
                // Example: "hi @taro ok" with taro's id 42 becomes "hi <@U42> ok" and the id list
                // [42].
                inputText = inputText.replace("@$mentionName", "$mentionReplacementText${mention.user.user}>")
                val userId = mention.user.user ?: 0
                userIdList.add(userId)
            }
        }
        return Pair(inputText, userIdList)
    }

    private fun formatCommentIfNeeded(commentForEdit: String): String {
        var commentForEdit = commentForEdit
        if (mentions.isNotEmpty()) {
            mentions.forEach { mention ->
                val mentionUserReplacementText = "@${mention.user.displayName} "
                val mentionUserFilterText = mention.user.user.toString()
                val mentionUserOrignialText = "<@U$mentionUserFilterText>"
                if (commentForEdit.contains(mentionUserFilterText)) {
                    commentForEdit = commentForEdit.replace(mentionUserOrignialText, mentionUserReplacementText)
                }
            }
        }
        return commentForEdit
    }

    // 管理用
    var commentReplyRequestDto: CommentReplyRequestDto? = null

    /**
     * Returns the action for the reply button; mention formatting and the choice between new reply
     * and edit happen when the action runs, not when this is called.
     */
    fun onClickReply(): Action {
        return Action {
            val (inputText, mentions) = formatMentionParameters()
            val dto = if (commentReplyRequestDto == null) {
                // A new reply is keyed by the picker and the news item in the form
                // "PICK:{commentUserId}:{newsId}".
                CommentReplyRequestDto(
                    replyKey = "PICK:$commentUserId:$newsId",
                    comment = inputText,
                    communityId = communityId,
                    mentions = mentions
                )
            } else {
                // In edit mode the stored DTO is updated in place, keeping its other fields such
                // as seq, which the log below also reads.
                commentReplyRequestDto!!.apply {
                    comment = inputText
                    this.mentions = mentions
                }
            }
            this.analytics.sendLog(
                ReplyViewTapReplyButton(
                    communityId = communityId,
                    newsId = newsId,
                    pickerId = commentUserId,
                    seq = dto.seq,
                    toUserId = mentions
                )
            )
            commentRepository.putCommentReply(newsId, commentUserId, dto)
                .loading(isLoading)
                .onEach(replyChangeHandler(dto))
                .onCompletion { error ->
                    if (error == null) {
                        // The qualifier is needed because the destructured local mentions shadows
                        // the property inside this lambda.
                        this@CommentReplyViewModel.mentions.clear()
                        commentReplyRequestDto = null
                    }
                }
                .catch { clickReplyErrorHandler()(this, it); throw it }
                .catching(errorState)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Leaving edit mode throws away the edited text, while a new-reply draft survives hiding the
     * keyboard.
     */
    fun onClickHideKeyboard(): Action = Action {
        if (commentReplyRequestDto != null) {
            commentReplyRequestDto = null
            this.input.set("")
        }
        this.keyboardVisible.set(false)
    }

    fun muteUser(userId: Int, completion: () -> Unit) {
        // A successful mute reloads the whole list so the muted user's content is rebuilt;
        // completion runs only when the flow ends without error.
        usersConnectionRepository.mute(userId)
            .onEach {
                load()
            }
            .onCompletion { cause -> if (cause == null) completion() }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * Edits the top comment itself, then updates the top item locally and announces the new text
     * so other screens can follow.
     */
    fun editComment(newComment: String, completion: () -> Unit) {
        this.keyboardVisible.set(false)
        val dto = CommunityCommentRequestDto(
            news = newsId,
            userId = commentUserId,
            comment = newComment,
            communityId = communityId
        )
        commentRepository.editComment(newsId, dto)
            .onEach {
                this.topItemViewModel()?.comment?.set(newComment)
                CoroutineBus.send(CommentUpdateEventType(commentUserId = commentUserId, newComment = newComment))
            }
            .catching(errorState)
            .onCompletion { completion() }
            .launchIn(viewModelScope)
    }

    fun deleteComment(newsId: Int, userId: Int, completion: () -> Unit) {
        commentRepository.deleteComment(newsId, userId)
            .loading(isLoading)
            .onEach {
                // Both delete methods announce the deletion with this screen's commentUserId, not
                // the userId argument.
                CoroutineBus.send(CommentDeleteEventType(this.commentUserId))
            }
            .catching(errorState)
            .onCompletion { completion() }
            .launchIn(viewModelScope)
    }

    fun deleteMyComment(newsId: Int, completion: () -> Unit) {
        commentRepository.deleteMyComment(newsId)
            .loading(isLoading)
            .onEach {
                CoroutineBus.send(CommentDeleteEventType(this.commentUserId))
            }
            .catching(errorState)
            .onCompletion { completion() }
            .launchIn(viewModelScope)
    }

    /**
     * Enters edit mode for an existing reply: it rebuilds mentions from the reply's mention
     * entities, with an empty role and a score of 0 because only the user is used, then shows the
     * restored text.
     */
    fun editReply(dto: CommentReplyRequestDto, mentionsEntities: List<MentionsEntity>) {
        this.keyboardVisible.set(true)
        this.mentions.clear()

        // MentionsEntityからMentionMembersResultEntityを生成する
        for (mention in mentionsEntities) {
            val user = UserEntity.convertFromMentionsEntity(mention)
            this.mentions.add(MentionMembersResultEntity(user = user, role = "", score = 0))
        }
        // Throws if the DTO has no comment.
        val replaceText = dto.comment!!
        this.input.set(formatCommentIfNeeded(replaceText))
        CoroutineBus.send(CommentReplyEditReplyEventType(this.input.get() ?: ""))

        // Stored last, so the next onClickReply edits this reply instead of posting a new one.
        this.commentReplyRequestDto = dto
    }

    fun commentPicked(reasonKey: String, sourceReasonKey: String?) {
        topItemViewModel()?.commentPicked?.set(true)
        // A non-null sourceReasonKey means an existing pick changed its reason, so the count stays
        // the same; a new pick adds one, e.g. 3 becomes 4.
        val count = (topItemViewModel()?.commentPickCount?.get() ?: 0).also {
            // NOTE: 元の理由がない場合のみカウントを増やす
            if (sourceReasonKey == null) {
                topItemViewModel()?.commentPickCount?.set(it + 1)
            }
        }
        // Read again after the update, so the log and the broadcast carry the new total.
        val updatedPickCount = topItemViewModel()?.commentPickCount?.get() ?: 0
        analytics.sendLog(
            CommentPick(
                newsId = newsId,
                userId = commentUserId,
                likeCount = updatedPickCount,
                from = ScreenNameType.REPLY_VIEW.name,
                reasonId = reasonKey,
            )
        )
        CoroutineBus.send(
            CommentPickCountChangeEventType(
                commentUserId = commentUserId,
                totalCount = updatedPickCount,
                isPicked = true,
                reasonKey = reasonKey,
                isDeleted = false,
                sourceReasonKey = sourceReasonKey
            )
        )
    }

    fun commentPickDeleted(reasonKey: String) {
        topItemViewModel()?.commentPicked?.set(false)
        val count = topItemViewModel()?.commentPickCount?.get() ?: 0
        // No lower bound is applied; the broadcast total is the previous count minus one.
        topItemViewModel()?.commentPickCount?.set(count - 1)

        analytics.sendLog(
            RemoveCommentPick(
                newsId = newsId,
                userId = commentUserId,
                from = ScreenNameType.REPLY_VIEW.name
            )
        )
        CoroutineBus.send(
            CommentPickCountChangeEventType(
                commentUserId = commentUserId,
                totalCount = count - 1,
                isPicked = false,
                reasonKey = reasonKey,
                isDeleted = true
            )
        )
    }

    fun deleteMyReply(newsId: Int, userId: Int, seq: Int, completion: () -> Unit) {
        commentRepository.deleteCommentReply(newsId, userId, seq)
            .loading(isLoading)
            .onEach {
                // The reply is found by its seq; if none matches, the list is left unchanged but
                // the count below still drops.
                this.viewModels.find { viewModel ->
                    (viewModel as? CommentReplyItemViewModel)?.seq?.get() == seq
                }?.let { item ->
                    this.viewModels.remove(item)
                }
                // A size of 1 means only the top item is left, so the zero placeholder is restored
                // just as render does for empty replies.
                if (this.viewModels.size == 1) {
                    this.viewModels.add(CommentReplyItemZeroViewModel.instance)
                }
                val replyCount = (topItemViewModel()?.replyCount?.get() ?: 0) - 1
                topItemViewModel()?.replyCount?.set(replyCount)
                // The self-reply flag is recomputed from the remaining items before the new count
                // is announced.
                val replied = setUpSelfReply()
                CoroutineBus.send(ReplyCountChangeEventType(commentUserId, replyCount, replied))
            }
            .catching(errorState)
            .onCompletion {
                // Runs on success and on failure alike.
                keyboardVisible.set(false)
                completion()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Acts only when the screen was opened with a seq; because the top item sits at index 0, the
     * first reply is at position 1.
     */
    fun scrollToPosition() {
        seq?.let { nonNullSeq ->
            val item = viewModels.find { viewModel ->
                (viewModel as? CommentReplyItemViewModel)?.seq?.get() == nonNullSeq
            }
            val position = if (item != null) {
                viewModels.indexOf(item)
            } else {
                -1
            }
            listPosition.set(position)
        }
    }

    fun topItemViewModel(): CommentReplyItemTopViewModel? {
        return this.viewModels.firstOrNull() as? CommentReplyItemTopViewModel
    }

    /**
     * The init block comes after every property declaration, so all state used by the input
     * watchers and load is ready when it runs.
     */
    init {
        when (commentPermission) {
            CommentPermissionType.ALLOW -> {
                warnComment.set(false)
                enabledComment.set(true)

                // ALLOW and WARN differ only in warnComment; both keep enabledReply and maxError
                // in step with every input change.
                input.toFlow()
                    .onEach {
                        // Blank input, including only spaces, disables the reply button and leaves
                        // maxError unchanged.
                        if (it.isNullOrBlank()) {
                            enabledReply.set(false)
                        } else {
                            val enabled = it.length < MAX_REPLY_MESSAGE
                            enabledReply.set(enabled)
                            maxError.set(!enabled)
                        }
                    }
                    .launchIn(viewModelScope)
            }

            CommentPermissionType.WARN -> {
                warnComment.set(true)
                enabledComment.set(true)

                input.toFlow()
                    .onEach {
                        if (it.isNullOrBlank()) {
                            enabledReply.set(false)
                        } else {
                            val enabled = it.length < MAX_REPLY_MESSAGE
                            enabledReply.set(enabled)
                            maxError.set(!enabled)
                        }
                    }
                    .launchIn(viewModelScope)
            }

            // DENY sets no input watcher, so the reply stays disabled whatever is typed; any other
            // value keeps the defaults.
            CommentPermissionType.DENY -> {
                warnComment.set(false)
                enabledComment.set(false)
                enabledReply.set(false)
            }

            else -> Unit
        }
        // The first load starts as soon as the ViewModel is created; muteUser calls it again.
        load()
    }

    // Privates

    private fun load() {
        // A missing pickComment renders an empty CommentEntity, and null replies render an empty
        // list, which shows the zero placeholder.
        commentRepository.fetchCommentReplies(newsId = newsId, pickerId = commentUserId)
            .loading(isLoading)
            .onEach {
                this.community = it.community
                val replies = it.replies
                if (replies == null) {
                    render(
                        entity = it.pickComment ?: CommentEntity(),
                        itemViewModels = listOf()
                    )
                } else {
                    // Each reply gets its own item view model that shares this screen's scope and
                    // repositories.
                    val viewModels = replies.map { reply ->
                        CommentReplyItemViewModel(
                            errorState = this.errorState,
                            commentActionRepository = this.commentActionRepository,
                            entity = reply,
                            communityId = this.communityId,
                            scope = viewModelScope,
                            commentUserId = this.commentUserId,
                            analytics = this.analytics,
                            userIcon = this.userIcon,
                            headerManager = this.headerManager,
                            htmlConverter = this.htmlConverter,
                        )
                    }
                    render(entity = it.pickComment ?: CommentEntity(), itemViewModels = viewModels)
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * Rebuilds the top item and replaces the whole list on every call, announcing the new top view
     * model before the list changes.
     */
    private fun render(entity: CommentEntity, itemViewModels: List<CommentReplyItemViewModel>) {
        val topViewModel = CommentReplyItemTopViewModel(
            errorState = errorState,
            commentActionRepository = commentActionRepository,
            entity = entity,
            communityId = communityId,
            allowedOperations = allowedOperations,
            userIcon = userIcon,
            headerManager = headerManager,
            usersConnectionRepository = usersConnectionRepository,
            scope = viewModelScope,
            analytics = analytics,
            selfLogic = selfLogic,
        )
        CoroutineBus.send(ReplyScreenTopRenderEventType(topViewModel))
        this.viewModels.clear()
        this.viewModels.add(topViewModel)
        if (itemViewModels.isEmpty()) {
            this.viewModels.add(CommentReplyItemZeroViewModel.instance)
        } else {
            this.viewModels.addAll(itemViewModels)
        }
        // These two flows bridge keyboard state: the top item can only open the screen keyboard,
        // and the screen can only close it.
        topViewModel.keyboardVisible.toFlow()
            .filter { it == true }
            .onEach { keyboardVisible.set(true) }
            .launchIn(viewModelScope)

        // Each render starts another pair of collectors in viewModelScope; those from earlier
        // renders stay active until the scope ends.
        this.keyboardVisible.toFlow()
            .filter { it == false }
            .onEach { topViewModel.keyboardVisible.set(false) }
            .launchIn(viewModelScope)
    }

    /**
     * Counts replies written by the signed-in user and sets the top item's replied flag, returning
     * the same result for the broadcast.
     */
    internal fun setUpSelfReply(): Boolean {
        val selfReplies = this.viewModels.filter {
            (it as? CommentReplyItemViewModel)?.user?.get() == selfLogic.selfUser.user
        }
        val replyCount = selfReplies.size
        topItemViewModel()?.replied?.set(replyCount > 0)
        return replyCount > 0
    }

    /**
     * This marker type lets code find the spans that color mentions apart from other
     * ForegroundColorSpan instances.
     */
    interface MentionSpan

    class MentionForegroundColorSpan(color: Int) :
        ForegroundColorSpan(color), MentionSpan
}
