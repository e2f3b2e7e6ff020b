package com.mellatro.ui.controllers.enterprise.comment.reply

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated

import com.mellatro.model.Device
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.enterprise.CommentReplyRequestDto
import com.mellatro.model.dto.report.ReportParamDto
import com.mellatro.model.entity.comment.MentionsEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.valueobject.type.CommentPickMenuOpenEventType
import com.mellatro.model.valueobject.type.CommentReplyColorizeMentionsEventType
import com.mellatro.model.valueobject.type.CommentReplyEditReplyEventType
import com.mellatro.model.valueobject.type.CommentReplyFormatMentionUserTextEventType
import com.mellatro.model.valueobject.type.CommentReplyMentionMemberSelectEventType
import com.mellatro.model.valueobject.type.MenuOpenEvent
import com.mellatro.model.valueobject.type.ReplyScreenLifeCycleEvent
import com.mellatro.model.valueobject.type.UserProfileOpenEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.bottomsheet.CommentMenuBottomSheetFragmentBase
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogFragment
import com.mellatro.ui.controllers.report.ReportActivity
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentEnterpriseCommentReplyBinding
import com.mellatro.ui.views.extensions.isEditing
import com.mellatro.ui.views.extensions.removeMentionSpans
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentReplyFragment : Hilt_CommentReplyFragment(), DialogFragment.CallBack {

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var selfLogic: SelfLogicInterface

    @Inject
    @Named("toUser")
    lateinit var toUser: Router<UserEntity>

    internal val viewModel: CommentReplyViewModel by viewModels()
    internal var binding by autoCleared<FragmentEnterpriseCommentReplyBinding>()
        private set

    /**
     * Each of these is a cold flow, so every collector opens its own subscription and skips the
     * first element the bus hands it. Two collectors on one event type each see every later event.
     */
    private val userProfileOpenEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<UserProfileOpenEventType>()
    private val replyScreenLifeCycleEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<ReplyScreenLifeCycleEvent>()
    private val menuOpenEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<MenuOpenEvent>()
    private val commentPickMenuOpenEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentPickMenuOpenEventType>()
    private val commentReplyMentionMemberSelectEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyMentionMemberSelectEventType>()
    private val commentReplyColorizeMentionsEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyColorizeMentionsEventType>()
    private val commentReplyFormatMentionUserTextEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyFormatMentionUserTextEventType>()
    private val commentReplyEditReplyEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyEditReplyEventType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any API error reported through errorState closes the whole activity.
        apiErrorHandler.subscribe(viewModel.errorState) { activity?.finish() }
    }

    override fun onDetach() {
        // Ends the subscription made in onViewCreated.
        apiErrorHandler.dispose()
        super.onDetach()
    }

    @OptIn(FlowPreview::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_comment_reply, container, false)
        binding.viewModel = viewModel
        // Shared by the reply list and the mention candidate list
        val itemViewTypeProvider = object : ItemViewTypeProvider {
            // Only CommentReplyItemTopViewModel gets the top layout. Every other item, mention
            // candidates included, uses the reply layout.
            override fun getLayoutId(item: Any): Int = when (item) {
                is CommentReplyItemTopViewModel -> R.layout.item_enterprise_comment_reply_top
                else -> R.layout.item_enterprise_comment_reply
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userProfileOpenEvent.collect { event ->
                if (event is UserProfileOpenEventType.OpenReply) {
                    dismissBottomSheet()
                    showUser(event.userEntity)
                }
            }
        }

        binding.recyclerView.adapter = RecyclerViewAdapter(
            viewModel.viewModels,
            itemViewTypeProvider
        )
        binding.commentReplyForm.mentionList.adapter = RecyclerViewAdapter(
            viewModel.mentionItemViewModels,
            itemViewTypeProvider
        )
        // This runs on every format event with no delay, while the collector below waits for the
        // debounce. Both subscribe to the same event type on their own.
        viewLifecycleOwner.lifecycleScope.launch {
            commentReplyFormatMentionUserTextEvent
                    .collect {
                        binding.commentReplyForm.mentionList.adapter = RecyclerViewAdapter(
                            viewModel.mentionItemViewModels,
                            itemViewTypeProvider
                        )
                    }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            menuOpenEvent
                    .collect { event ->
                        if (event is MenuOpenEvent.OpenMenuBottomSheet) {
                            CommentReplyMenuBottomSheetFragment
                                    .newInstance(
                                            event.topLevelComment,
                                            event.replyEntity,
                                            event.showDelete,
                                            event.hole,
                                            event.headNewsCommentId,
                                            event.commentCount
                                    )
                                    .let {
                                        // Makes this fragment the sheet's target fragment, with -1
                                        // as the request code.
                                        it.setTargetFragment(this@CommentReplyFragment, -1)
                                        it.show(this@CommentReplyFragment, CommentReplyMenuBottomSheetFragment::class.java.simpleName)
                                    }
                        }
                    }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenCreated gates on the fragment's own lifecycle, but the launch is still cancelled
            // with the view scope.
            lifecycle.whenCreated {
                commentPickMenuOpenEvent
                        .collect { event ->
                            CommentPickMenuBottomSheetFragment
                                    .newInstance(
                                            event.displayType,
                                            event.pickRank,
                                            event.pickedComment,
                                            event.commentCount,
                                            event.userId,
                                            event.pickReason
                                    ).let {
                                        it.setTargetFragment(this@CommentReplyFragment, -1)
                                        // The pick sheet uses the same tag as the reply menu
                                        // sheet.
                                        it.show(this@CommentReplyFragment, CommentReplyMenuBottomSheetFragment::class.java.simpleName)
                                    }
                        }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.whenCreated {
                commentReplyMentionMemberSelectEvent
                        .collect { event ->
                            binding.inputLayout.visibility = View.VISIBLE

                            // Rebuilds the field as text before the caret, then "@name ", then the
                            // rest. With "Hi there", the caret at 3 and name "Ann", the result is
                            // "Hi @Ann there" and the view model gets index 2. The caret must lie
                            // within 0..length or substring throws.
                            val selectionStart = binding.commentReplyForm.inputTextForm.editText.selectionStart
                            val mentionESUser = event.mentionESUser
                            if (event.isComment) {
                                val sb = StringBuilder()
                                binding.commentReplyForm.inputTextForm.editText.text?.let { text ->
                                    sb.append(text.substring(0, selectionStart))
                                    sb.append("@").append(mentionESUser.name).append(" ")
                                    viewModel.convertSelectedMention(selectionStart - 1, AtUser(
                                            name = mentionESUser.name,
                                            userId = mentionESUser.userId,
                                            nickName = mentionESUser.nickName,
                                            deleted = mentionESUser.deleted
                                    ))
                                    sb.append(text.substring(selectionStart, text.length))
                                    binding.commentReplyForm.inputTextForm.inputEditText.setText(sb)
                                }
                            } else {
                                // The view model builds the formatted text, and the field is
                                // replaced with it whole.
                                viewModel.addMention2(
                                        AtUser(
                                                name = mentionESUser.name,
                                                userId = mentionESUser.userId,
                                                nickName = mentionESUser.nickName,
                                                deleted = mentionESUser.deleted
                                        ),
                                        mentionESUser.name
                                )
                                binding.commentReplyForm.inputTextForm.inputEditText.setText(viewModel.writingReply.formated)
                            }
                            dismissBottomSheet()
                            binding.commentReplyForm.inputTextForm.clearFocus()
                            // After a pick the caret goes to the end. Null text counts as length
                            // 0.
                            binding.commentReplyForm.inputTextForm.editText.setSelection(binding.commentReplyForm.inputTextForm.editText.text?.length ?: 0)
                        }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.whenCreated {
                commentReplyColorizeMentionsEvent
                        .collect { colorizeMentions() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.whenCreated {
                // A request goes out only after MENTION_INPUT_DEBOUNCE passes with no new event.
                // With events at 0 s, 1.5 s and 3 s, one request fires at 5 s for the last text.
                commentReplyFormatMentionUserTextEvent
                        .debounce(MENTION_INPUT_DEBOUNCE)
                        .collect { event ->
                            if (event.inputText.isEmpty()) {
                                dismissBottomSheet()
                                return@collect
                            }
                            // This launch belongs to the fragment scope, so it is cancelled when
                            // the fragment is destroyed, not when the view is.
                            lifecycleScope.launch {
                                viewModel.postMentionForReply()
                            }
                        }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.whenCreated {
                // The collector lives in the fragment scope, so it keeps collecting after the view
                // is destroyed and stops only with the fragment.
                lifecycleScope.launch {
                    commentReplyEditReplyEvent
                            .collect { event ->
                                binding.inputLayout.visibility = View.VISIBLE
                                // Old mentions are dropped before the stored reply text is loaded.
                                // editingGuid is set last, after the caret and focus are placed.
                                viewModel.writingReply.clearMentions()
                                binding.commentReplyForm.inputTextForm.inputEditText.setText(event.replyEntity.text)
                                // The !! needs the field to hold text after setText.
                                binding.commentReplyForm.inputTextForm.inputEditText.setSelection(binding.commentReplyForm.inputTextForm.editText.text?.length!!)
                                binding.commentReplyForm.inputTextForm.inputEditText.requestFocus()
                                viewModel.writingReply.editingGuid = event.replyEntity.guid
                            }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.whenCreated {
                replyScreenLifeCycleEvent
                        .collect { event ->
                            when (event) {
                                is ReplyScreenLifeCycleEvent.DetachedFromWindow -> {
                                    // The draft survives detachment only while a fragment tagged
                                    // with PriceModalDialogFragment's simple name is in the parent
                                    // manager.
                                    val fragmentManager = parentFragmentManager.findFragmentByTag(PriceModalDialogFragment::class.java.simpleName)
                                    if (fragmentManager == null) {
                                        viewModel.deleteDraft()
                                    }
                                }
                                is ReplyScreenLifeCycleEvent.Pause -> {
                                    // Every pause overwrites the saved draft.
                                    viewModel.saveDraft()
                                }
                            }
                        }
            }
        }
        return binding.root
    }

    /**
     * Dialog ids map to actions: 100 mutes, 300 deletes a comment, 200 deletes one's own reply,
     * 400 deletes one's own comment, 10 edits the comment.
     */
    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                100 -> {
                    val targetUserId = dialog.requireArguments().getInt("targetUserIdKey")
                    val isComment = dialog.requireArguments().getBoolean("isCommentKey")
                    viewModel.muteUser(targetUserId) {
                        // Muting the comment author closes the screen. Muting a reply author only
                        // removes that user's replies.
                        if (isComment) activity?.finish() else viewModel.removeRepliesByUser(targetUserId)
                    }
                }

                300 -> {
                    // A missing targetIdKey aborts silently. A non-numeric one makes toInt throw.
                    val targetId = dialog.requireArguments().getString("targetIdKey")?.toInt() ?: return@OnClickListener
                    val commentUserId = dialog.requireArguments().getInt("commentUserIdKey")
                    dismissBottomSheet()
                    viewModel.deleteComment(targetId, commentUserId) { activity?.finish() }
                }

                200 -> {
                    val commentUserId = dialog.requireArguments().getInt("commentUserIdKey")
                    val seq = dialog.requireArguments().getInt("seqKey")
                    val targetId = dialog.requireArguments().getString("targetIdKey")?.toInt() ?: return@OnClickListener
                    viewModel.deleteMyReply(targetId, commentUserId, seq) { dialog.dismiss() }
                }

                400 -> {
                    val targetId = dialog.requireArguments().getString("targetIdKey")?.toInt() ?: return@OnClickListener
                    dismissBottomSheet()
                    viewModel.deleteMyComment(targetId) { activity?.finish() }
                }

                10 -> {
                    // commentKey must be present in the dialog arguments.
                    val commentText = dialog.requireArguments().getString("commentKey")!!
                    viewModel.editComment(commentText) {
                        dialog.dismiss()
                        dismissBottomSheet()
                    }
                }
            }
        }
    }

    fun editComment() {
        dismissBottomSheet()
        // An empty string is used when there is no top item or comment.
        val currentComment = viewModel.topItemViewModel()?.comment?.get() ?: ""
        CommunityCommentDialogFragment
                .newInstance(
                        viewModel.newsId,
                        viewModel.community!!,
                        viewModel.commentUserImageUrl,
                        currentComment
                )
                .let {
                    it.setTargetFragment(this@CommentReplyFragment, -1)
                    it.show()
                }
    }

    fun editReply(key: String?, seq: Int?, comment: String?, mentions: List<MentionsEntity>) {
        val dto = CommentReplyRequestDto(key, seq, comment)
        viewModel.editReply(dto, mentions)
        dismissBottomSheet()
    }

    fun commentPicked(reasonKey: String, sourceReasonKey: String?) {
        viewModel.commentPicked(reasonKey, sourceReasonKey)
    }

    fun commentPickDeleted(reasonKey: String) {
        viewModel.commentPickDeleted(reasonKey)
    }

    /**
     * Dismisses only the last-added matching fragment, one per call, and does nothing when none is
     * found.
     */
    internal fun dismissBottomSheet() {
        parentFragmentManager.fragments
                .findLast {
                    it is CommentMenuBottomSheetFragmentBase
                            || it is CommunityCommentDialogFragment
                            || it is DialogFragment
                }?.let {
                    // Branch order matters when a fragment matches more than one type: the first
                    // matching branch wins.
                    when (it) {
                        is CommentMenuBottomSheetFragmentBase -> it.dismiss()
                        is CommunityCommentDialogFragment -> it.dismiss()
                        is DialogFragment -> it.dismiss()
                    }
                }
    }

    fun showReportInput(
        newsId: Int,
        userId: Int,
        seq: Int?,
        userName: String,
        replyUserId: Int
    ) {
        val reportParamDto = ReportParamDto(
                newsId,
                userId,
                replyUserId,
                userName,
                device.appBuildNumber(),
                viewModel.communityId,
                viewModel.community!!.name!!,
                seq
        )
        requireActivity()
                .let { activity ->
                    startActivity(ReportActivity.intent(activity, reportParamDto))
                }
    }

    fun showUser(userEntity: UserEntity) {
        // The route is built with the application context rather than the activity.
        val r = requireActivity().applicationContext
        startActivity(toUser.route(r, userEntity))
    }

    internal fun colorizeMentions() {
        // Returns early on empty text, and leaves spans untouched while isEditing reports true.
        if (binding.commentReplyForm.inputTextForm.editText.text.isNullOrEmpty()) return
        val text = binding.commentReplyForm.inputTextForm.editText.text ?: return
        val editable: Spannable = binding.commentReplyForm.inputTextForm
                .editText.editableText
                ?: SpannableString(binding.commentReplyForm.inputTextForm.editText.text)
        if (editable.isEditing()) {
            return
        }
        // Old mention spans are cleared first so that removed mentions lose their color.
        editable.removeMentionSpans()
        viewModel.mentions.forEach { mentionMember ->
            val mention = "@" + mentionMember.user.displayName
            // Escaping makes the display name match literally. Matching is plain substring, so
            // "@Ann" also colors the start of "@Anna".
            val pattern = Regex(Regex.escape(mention))
            val matches = pattern.findAll(text)
            matches.forEach {
                // The end index is exclusive, so "@Ann" at 3..6 spans 3 to 7.
                editable.setSpan(
                        CommentReplyViewModel.MentionForegroundColorSpan(Color.parseColor("#0062FF")),
                        it.range.first,
                        it.range.last + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    companion object {
        /**
         * Quiet period in milliseconds before mention candidates are requested.
         */
        private const val MENTION_INPUT_DEBOUNCE = 2000L
    }
}

// Narrows the bus events to those of the given type
private inline fun <reified T> Flow<Any?>.castFlow(): Flow<T> = filter { it is T }.map { it as T }
