/*
 * Runs the screen that shows one comment with its replies and a reply form. The view model holds
 * the lists and does the network work, while the fragment binds the lists to two RecyclerViews and
 * listens to the shared CoroutineBus for typed events such as profile opens, menu opens, mention
 * picks and reply edits. Each event stream gets its own coroutine in the view lifecycle scope, so
 * streams end when the view is destroyed. Dialog confirmations come back through the
 * positive-button callback and are routed by dialog id to mute, delete or edit actions.
 */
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

    /**
     * The qualifier picks the router bound under "toUser"; showUser uses it to build the profile
     * intent.
     */
    @Inject
    @Named("toUser")
    lateinit var toUser: Router<UserEntity>

    /**
     * Scoped to this fragment, so every collector and callback here shares one view model
     * instance.
     */
    internal val viewModel: CommentReplyViewModel by viewModels()
    /**
     * The setter is private, so only this fragment assigns the binding, in onCreateView, before
     * any collector that reads it is launched.
     */
    internal var binding by autoCleared<FragmentEnterpriseCommentReplyBinding>()
        private set

    /**
     * Each collection starts a new flow from the bus and discards its first element, whatever its
     * type. castFlow then keeps only events of the named type.
     */
    internal val userProfileOpenEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<UserProfileOpenEventType>()
    internal val replyScreenLifeCycleEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<ReplyScreenLifeCycleEvent>()
    internal val menuOpenEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<MenuOpenEvent>()
    internal val commentPickMenuOpenEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentPickMenuOpenEventType>()
    internal val commentReplyMentionMemberSelectEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyMentionMemberSelectEventType>()
    internal val commentReplyColorizeMentionsEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyColorizeMentionsEventType>()
    internal val commentReplyFormatMentionUserTextEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyFormatMentionUserTextEventType>()
    /**
     * Private because only the collector in onCreateView reads it; each event carries the
     * replacement text in after.
     */
    private val commentReplyEditReplyEvent = CoroutineBus.bus.asFlow().drop(1).castFlow<CommentReplyEditReplyEventType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors reported through errorState are shown over this fragment's activity.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
    }

    /**
     * Ends the error subscription opened in onViewCreated before the fragment leaves its activity.
     */
    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    @OptIn(FlowPreview::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_comment_reply, container, false)
        // Layout binding expressions read from this view model, so it must be set before the first
        // bind.
        binding.viewModel = viewModel
        // Shared by the reply list and the mention candidate list
        val itemViewTypeProvider = CommentReplyItemViewTypeProvider()
        // Every observer runs in its own coroutine because collect suspends for as long as the
        // flow runs. Calling two observers in one coroutine would keep the second from starting.
        viewLifecycleOwner.lifecycleScope.launch {
            observeUserProfileOpenEvent()
        }

        // Both adapters take the same item view type provider, so reply rows and mention candidate
        // rows resolve layouts the same way.
        binding.recyclerView.adapter = RecyclerViewAdapter(
            viewModel.viewModels,
            itemViewTypeProvider
        )
        binding.commentReplyForm.mentionList.adapter = RecyclerViewAdapter(
            viewModel.mentionItemViewModels,
            itemViewTypeProvider
        )
        viewLifecycleOwner.lifecycleScope.launch {
            FormatMentionUserTextEventCollector(this@CommentReplyFragment).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeMenuOpenEvent()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeCommentPickMenuOpenEvent()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeMentionMemberSelectEvent()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenCreated runs the block only while the fragment lifecycle is at least CREATED and
            // pauses it otherwise; the view scope still cancels it when the view goes away.
            lifecycle.whenCreated {
                commentReplyColorizeMentionsEvent
                        .collect { colorizeMentions() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeTextChanges()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.whenCreated {
                // The collector lives in the view scope, so it stops when the view is destroyed.
                launch {
                    commentReplyEditReplyEvent
                            .collect { event ->
                                binding.commentReplyForm.inputTextForm.editText.setText(event.after)
                                // Moves the cursor to the end of the new text. The !! throws if
                                // the edit text reports null text after setText.
                                binding.commentReplyForm.inputTextForm.editText.setSelection(binding.commentReplyForm.inputTextForm.editText.text?.length!!)
                                binding.commentReplyForm.inputTextForm.editText.requestFocus()
                            }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeLifeCycleEvents(itemViewTypeProvider)
        }
        return binding.root
    }

    /**
     * Returns a new listener for each dialog; the dialog's arguments carry the ids each branch
     * needs, and an unknown dialogId does nothing.
     */
    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                100 -> {
                    // getInt returns 0 when the key is absent, so a dialog made without this
                    // argument mutes user 0.
                    val targetUserId = dialog.requireArguments().getInt("targetUserIdKey")
                    val isComment = dialog.requireArguments().getBoolean("isCommentKey")
                    // Muting the comment author closes the screen. Muting a reply author only
                    // dismisses the menu.
                    viewModel.muteUser(targetUserId, MuteOrDismissAction(isComment, this@CommentReplyFragment, targetUserId))
                }

                300 -> {
                    // A missing targetIdKey ends the click with no action, and a non-numeric value
                    // makes toInt throw.
                    val targetId = dialog.requireArguments().getString("targetIdKey")?.toInt() ?: return@OnClickListener
                    val commentUserId = dialog.requireArguments().getInt("commentUserIdKey")
                    // The menu is closed before the delete starts; the activity finishes only from
                    // the success callback, and activity?. skips that if the fragment is already
                    // detached.
                    dismissBottomSheet()
                    viewModel.deleteComment(targetId, commentUserId) { activity?.finish() }
                }

                200 -> {
                    val commentUserId = dialog.requireArguments().getInt("commentUserIdKey")
                    val seq = dialog.requireArguments().getInt("seqKey")
                    val targetId = dialog.requireArguments().getString("targetIdKey")?.toInt() ?: return@OnClickListener
                    // Deleting one's own reply only closes the dialog, so the reply screen stays
                    // open.
                    viewModel.deleteMyReply(targetId, commentUserId, seq) { dialog.dismiss() }
                }

                400 -> {
                    val targetId = dialog.requireArguments().getString("targetIdKey")?.toInt() ?: return@OnClickListener
                    dismissBottomSheet()
                    viewModel.deleteMyComment(targetId) { activity?.finish() }
                }

                10 -> {
                    // The !! throws if the dialog was built without commentKey.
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
        // Falls back to an empty string when there is no top item or its comment is unset, so the
        // editor opens blank.
        val currentComment = viewModel.topItemViewModel()?.comment?.get() ?: ""
        CommunityCommentDialogFragment
                .newInstance(
                        viewModel.newsId,
                        viewModel.community!!,
                        viewModel.commentUserImageUrl,
                        currentComment
                )
                .let {
                    // The target fragment is set so the edit dialog can call back into this
                    // fragment; -1 is passed as the request code.
                    it.setTargetFragment(this@CommentReplyFragment, -1)
                    it.show()
                }
    }

    /**
     * Builds the request from key, seq and text, hands the mentions to the view model separately,
     * then closes the open menu.
     */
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

    internal fun dismissBottomSheet() {
        // findLast picks the most recently added matching fragment, so one call dismisses only the
        // topmost menu or dialog, and does nothing when none is open.
        parentFragmentManager.fragments
                .findLast {
                    it is CommentMenuBottomSheetFragmentBase
                            || it is CommunityCommentDialogFragment
                            || it is DialogFragment
                }?.let {
                    // The when casts to each concrete type so the matching dismiss is called on
                    // it.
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
        // The !! on the community and its name throws if either is null when the report screen is
        // opened.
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
        // Uses the application context to build the route intent, while startActivity goes through
        // the fragment.
        val r = requireActivity().applicationContext
        startActivity(toUser.route(r, userEntity))
    }

    internal fun colorizeMentions() {
        // Empty text has nothing to colorize, so the method returns before touching spans.
        if (binding.commentReplyForm.inputTextForm.editText.text.isNullOrEmpty()) return
        val text = binding.commentReplyForm.inputTextForm.editText.text ?: return
        // Spans are set on the view's own editable text; when there is none, they go on a
        // SpannableString copy of the text.
        val editable: Spannable = binding.commentReplyForm.inputTextForm
                .editText.editableText
                ?: SpannableString(binding.commentReplyForm.inputTextForm.editText.text)
        // Leaves the spans unchanged while isEditing reports true for the text.
        if (editable.isEditing()) {
            return
        }
        // Old mention spans are cleared first, so a name that was edited or deleted loses its
        // color instead of keeping a stale span.
        editable.removeMentionSpans()
        viewModel.mentions.forEach { mentionMember ->
            val mention = "@" + mentionMember.user.displayName
            // Escaping makes the display name match literally, so characters such as dots or
            // brackets in a name are not read as regex syntax.
            val pattern = Regex(Regex.escape(mention))
            val matches = pattern.findAll(text)
            matches.forEach {
                // setSpan's end is exclusive while range.last is inclusive, hence the +1. For "hi
                // @Ann" the match covers 3..6 and the span runs from 3 to 7. With
                // EXCLUSIVE_EXCLUSIVE, text typed at either edge stays outside the span.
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
        private const val MENTION_INPUT_DEBOUNCE = 2000L
    }
}

// Narrows the bus events to those of the given type
private inline fun <reified T> Flow<Any?>.castFlow(): Flow<T> = filter { it is T }.map { it as T }
