/*
 * Shows a topic's comment list with a reply form, and routes app-wide bus events and dialog button
 * taps to the view model. Four flows are built from the shared CoroutineBus, each filtered and
 * cast to one event type. They are collected in the view's lifecycle scope and handed to
 * collectors that receive this fragment. Dialog callbacks read sequence ids from the dialog's
 * arguments and dismiss the top menu sheet before asking the view model to delete or edit. Open
 * and close logs are sent from onViewCreated and onStop.
 */
package com.mellatro.ui.controllers.topic

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.type.CommentActionEvent
import com.mellatro.model.valueobject.type.TopicCommentLifecycleEvent
import com.mellatro.model.valueobject.type.TopicMenuOpenEvent
import com.mellatro.model.valueobject.type.UserProfileEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.bottomsheet.CommentMenuBottomSheetFragmentBase
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicCommentBinding
import com.mellatro.ui.legacy.CommentTapAction
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopicCommentFragment :
    Hilt_TopicCommentFragment(R.layout.fragment_topic_comment),
    DialogFragment.CallBack {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var commentTapAction: CommentTapAction

    @Inject
    @Named("toUserFromTopic")
    lateinit var toUserFromTopic: Router<Pair<Int?, String?>>

    @Inject
    @Named("toRealNameRegistration")
    lateinit var toRealNameRegistration: Router<Unit?>

    internal val viewModel: TopicCommentViewModel by viewModels()

    /**
     * 画面ライフサイクル
     */
    private val topicCommentScreenLifeCycleEvent: Flow<TopicCommentLifecycleEvent> =
        TopicCommentLifecycleEventCastFlow(
            TopicCommentLifecycleEventFilterFlow(CoroutineBus.bus.asFlow().drop(1))
        )

    /**
     * メニュー開閉ライフサイクル
     */
    private val menuOpenEvent: Flow<TopicMenuOpenEvent> =
        TopicCommentMenuOpenEventCastFlow(
            TopicCommentMenuOpenEventFilterFlow(CoroutineBus.bus.asFlow().drop(1))
        )

    /**
     * ユーザープロフィールへのライフサイクル
     */
    private val userProfileEvent: Flow<UserProfileEvent> =
        TopicCommentUserProfileEventCastFlow(
            TopicCommentUserProfileEventFilterFlow(CoroutineBus.bus.asFlow().drop(1))
        )

    /**
     * コメントアクションのイベントフロー
     */
    private val commentActionEvent: Flow<CommentActionEvent> =
        CommentActionEventCastFlow(
            CommentActionEventFilterFlow(CoroutineBus.bus.asFlow().drop(1))
        )

    /**
     * 戻る操作の際に終了前の処理をViewModelへ通知するコールバックを設定する
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle. Because it is enabled from the start, it takes over back presses while the
        // fragment is active, and the default back navigation does not run.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleOnBeforeFinished()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendOpenLog()

        // エラーハンドリング
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        val binding: FragmentTopicCommentBinding = FragmentTopicCommentBinding.bind(view)
        binding.viewModel = viewModel

        // リストの生成
        val itemViewTypeProvider = CommentItemViewTypeProvider()
        // The same itemViewTypeProvider instance is passed to both the adapter and
        // ReplyRecyclerBinder.
        binding.commentRecycler.adapter = RecyclerViewAdapter(
            viewModel.viewModels,
            itemViewTypeProvider,
            ReplyRecyclerBinder(itemViewTypeProvider)
        )

        // This runs on every layout pass, so the list padding follows the form's current height.
        // For example, a form measuring 180px gives the list container a 180px bottom padding,
        // which keeps the last rows from sitting under the form.
        binding.form.replyBackground.root.viewTreeObserver.addOnGlobalLayoutListener {
            // 入力UIの画面下からの高さを取得
            val bottom: Int = binding.form.replyBackground.root.measuredHeight
            // 入力UI以外の領域はpaddingBottomだけ空けるようにする
            binding.commentRecyclerContainer.setPadding(0, 0, 0, bottom)
        }

        // 画面ライフサイクル関係
        // コメント画面ライフサイクル
        viewLifecycleOwner.lifecycleScope.launch {
            topicCommentScreenLifeCycleEvent.collect(
                TopicCommentEventCollector(this@TopicCommentFragment)
            )
        }

        // メニュー開閉ライフサイクル
        viewLifecycleOwner.lifecycleScope.launch {
            menuOpenEvent.collect(
                TopicMenuOpenEventCollector(this@TopicCommentFragment)
            )
        }

        // ユーザープロフィールへのライフサイクル
        viewLifecycleOwner.lifecycleScope.launch {
            userProfileEvent.collect(
                TopicUserProfileEventCollector(this@TopicCommentFragment)
            )
        }

        // コメントアクションライフサイクル
        viewLifecycleOwner.lifecycleScope.launch {
            commentActionEvent.collect(
                TopicCommentActionEventCollector(this@TopicCommentFragment)
            )
        }
    }

    override fun onStop() {
        // The close log is sent before super.onStop runs.
        viewModel.sendCloseLog()
        super.onStop()
    }

    override fun onDestroyView() {
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    /**
     * Ids 300 and 400 delete a comment, and 200 and 500 delete a reply. Id 10 switches to edit
     * mode without dismissing anything. Any other id, including DIALOG_ID_EDITING_REPLY, does
     * nothing on the positive button. A missing argument key reads as 0 through Bundle.getInt.
     */
    override fun onPositiveButtonClickListener(dialogId: Int, dialog: DialogFragment): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                300,
                400 -> {
                    val commentSequenceId = dialog.requireArguments().getInt("commentSequenceIdKey")
                    // BottomSheetを閉じる
                    dismissBottomSheet()
                    viewModel.deleteComment(commentSequenceId)
                    dialog.dismiss()
                }
                200,
                500 -> {
                    val commentSequenceId = dialog.requireArguments().getInt("commentSequenceIdKey")
                    val replySequenceId = dialog.requireArguments().getInt("commentReplySequenceIdKey")
                    dismissBottomSheet()
                    viewModel.deleteReply(commentSequenceId, replySequenceId)
                    dialog.dismiss()
                }
                // 編集モードへ切り替える
                10 -> {
                    val commentSequenceId = dialog.requireArguments().getInt("commentSequenceIdKey")
                    viewModel.editCommentMode(commentSequenceId)
                }
            }
        }
    }

    /**
     * メニューからコメント編集タップ
     */
    fun editComment(commentSequenceId: Int?) {
        // A null id returns before any sheet is dismissed.
        commentSequenceId ?: return
        dismissBottomSheet()
        viewModel.editCommentMode(commentSequenceId)
    }

    /**
     * メニューから返信編集タップ
     */
    fun editReply(key: String?, seq: Int?, comment: String?, replySeq: Int?) {
        // Both seq and replySeq must be non-null, otherwise nothing is dismissed or switched. The
        // key and comment parameters are not read here.
        seq ?: return
        replySeq ?: return
        dismissBottomSheet()
        viewModel.editReplyMode(seq, replySeq)
    }

    /**
     * 最後に追加されたBottomSheetまたはダイアログを閉じる
     */
    private fun dismissBottomSheet() {
        // last with a predicate throws NoSuchElementException when no fragment in
        // parentFragmentManager matches. A sheet or dialog must therefore be present when this is
        // called.
        when (val bottomSheet = parentFragmentManager.fragments.last {
            it is CommentMenuBottomSheetFragmentBase || it is DialogFragment
        }) {
            is CommentMenuBottomSheetFragmentBase -> bottomSheet.dismiss()
            is DialogFragment -> bottomSheet.dismiss()
        }
    }


    fun showReportInput(newsId: Int, userId: Int, seq: Int?, userName: String, replyUserId: Int) {
        // 何もしない
    }

    override fun onNegativeButtonClickListener(dialogId: Int, dialog: DialogFragment): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                // Choosing the discard label in the editing dialog closes the keyboard first, then
                // clears the locally held edit.
                DIALOG_ID_EDITING_REPLY -> {
                    // キーボードを閉じて、編集内容を破棄する
                    viewModel.resetKeyboard()
                    viewModel.clearLocal()
                }
            }
        }
    }

    /**
     * 返信編集中の破棄確認ダイアログ
     */
    internal fun showEditingReplyDialog() {
        val title = getString(R.string.topic_comment_reply_editing_dialog)
        val negativeLabel = getString(R.string.topic_comment_discard)
        val positiveLabel = getString(R.string.topic_comment_continue)

        // The negative label (discard) is handled in onNegativeButtonClickListener. The positive
        // label (continue) matches no branch there, so tapping it leaves the edit untouched.
        DialogFragment.newInstance(this, DIALOG_ID_EDITING_REPLY).also {
            it.setTitle(title)
            it.setNegativeLabel(negativeLabel)
            it.setPositiveLabel(positiveLabel)
        }.show()
    }

    companion object {
        /**
         * This id links showEditingReplyDialog to the discard branch in
         * onNegativeButtonClickListener.
         */
        private const val DIALOG_ID_EDITING_REPLY = 1000

        @JvmStatic
        fun newInstance(): TopicCommentFragment {
            return TopicCommentFragment()
        }
    }
}
