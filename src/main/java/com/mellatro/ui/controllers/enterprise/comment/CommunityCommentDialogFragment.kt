/*
 * Bottom-anchored dialog for a community comment. newInstance packs the news id, community,
 * comment and image URL into arguments, and the lazy properties read them back. While the view is
 * alive, each CommentSendTapEventType from CoroutineBus opens a repick confirmation dialog aimed
 * at the target fragment. That dialog carries the event's comment and this dialog's news id. show
 * needs a target fragment attached to an activity, and any event needs that target to be a
 * CommentReplyFragment.
 */
package com.mellatro.ui.controllers.enterprise.comment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.type.CommentSendTapEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyFragment
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentDialogCommunityPickBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
open class CommunityCommentDialogFragment : Hilt_CommunityCommentDialogFragment() {

    /**
     * getInt falls back to -1 when the key is missing. checkNotNull throws only when arguments
     * itself is null.
     */
    val newsId: Int by lazy { checkNotNull(arguments?.getInt(NEWS_ID_KEY, -1)) }
    /**
     * The cast fails when arguments or the entry is absent, so the fragment must be built through
     * newInstance before this is read.
     */
    val community: CommunityEntity by lazy { arguments?.getSerializable(COMMUNITY_KEY) as CommunityEntity }
    private val viewModel by viewModels<CommunityCommentDialogViewModel>()

    // CoroutineBus から CommentSendTapEventType のイベントだけを取り出す
    val commentSendTapEventType: Flow<CommentSendTapEventType> = CoroutineBus.bus.asFlow().drop(1).filterIsInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentDialogCommunityPickBinding>(
            inflater,
            R.layout.fragment_dialog_community_pick,
            container,
            false
        )

        binding.viewModel = viewModel
        val v = binding.root

        // CommentSendTapEventType を受け取ると再PICKの確認ダイアログを表示する
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope and stops when the view is destroyed.
            // Every event, including a repeated one, creates a new confirmation dialog. drop(1)
            // means the first element the bus flow yields is never handled.
            commentSendTapEventType.collect { commentSendTapEventType ->
                withContext(Dispatchers.Main) {
                    // Strings are read and the dialog is shown on the main thread, whatever
                    // dispatcher delivered the event.
                    val title: String = getString(R.string.confirm_repick)
                    val msg: String = getString(R.string.confirm_repick_detail)
                    val negative: String = getString(R.string.dialog_negative)

                    // ダイアログ生成
                    val dialog = DialogFragment.newInstance(targetFragment as CommentReplyFragment, DIALOG_ID_COMMENT_EDIT)
                    dialog.setTitle(title)
                    dialog.setMessage(msg)
                    dialog.setNegativeLabel(negative)
                    // These values go into the new dialog's existing arguments. If it has none,
                    // the safe call skips them silently.
                    dialog.arguments?.putString(COMMENT_KEY, commentSendTapEventType.comment)
                    dialog.arguments?.putInt(NEWS_ID_KEY, newsId)
                    dialog.show()
                }
            }
        }

        // 表示位置を下部に表示。getDialog()がnullの場合があるので、nullチェックする
        val params = dialog?.window?.attributes
        // This changes the window's attribute object only when the dialog and window already
        // exist. Otherwise nothing happens.
        params?.gravity = Gravity.BOTTOM
        return v
    }

    /**
     * The dialog built here backs the fragment's window, which onCreateView then anchors to the
     * bottom.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ダイアログが画面を暗くしないようにする
        val dialog = Dialog(requireActivity(), R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dialog_community_pick)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog spans the full width, and its height follows the content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    // ターゲットFragmentのActivityのFragmentManagerでダイアログを表示する
    fun show(tag: String = "myDialogTag") {
        // The manager comes from the target fragment's activity, not this fragment's.
        val manager: FragmentManager? = targetFragment?.activity?.supportFragmentManager
        // With no target or no activity, the dialog is simply not shown.
        if (manager != null) {
            // ダイアログ表示
            super.show(manager, tag)
        }
    }

    companion object {
        private const val NEWS_ID_KEY = "newsIdKey"
        private const val COMMUNITY_KEY = "communityKey"
        private const val COMMENT_KEY = "commentKey"
        private const val COMMENT_USER_IMAGE_URL_KEY = "commentUserImageUrlKey"

        /**
         * This request id goes to the confirmation dialog so the target fragment can tell which
         * dialog answered.
         */
        const val DIALOG_ID_COMMENT_EDIT = 10

        fun newInstance(
            newsId: Int,
            entity: CommunityEntity,
            commentUserImageUrl: String,
            comment: String
        ): CommunityCommentDialogFragment {
            val f = CommunityCommentDialogFragment()
            val args = Bundle()
            args.putInt(NEWS_ID_KEY, newsId)
            args.putSerializable(COMMUNITY_KEY, entity)
            args.putString(COMMENT_KEY, comment)
            args.putString(COMMENT_USER_IMAGE_URL_KEY, commentUserImageUrl)
            f.arguments = args
            return f
        }
    }
}
