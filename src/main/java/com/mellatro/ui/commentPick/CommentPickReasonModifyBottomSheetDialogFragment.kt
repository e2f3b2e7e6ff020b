/*
 * Shows a bottom sheet offering edit, delete and cancel for one comment pick, taking its
 * PickViewDto and SectionType from the argument bundle that newInstance fills. Tapping delete
 * starts a coroutine that calls del, or delLegacy when useLegacyComm is true. The result is
 * converted to a CommentPickUnRegistorDto, an updated PickViewDto is broadcast locally, and
 * onFinishCommentPickListener is notified. A thrown error shows the application's network error
 * dialog instead. The edit listener must be assigned before setupDialog runs, while useLegacyComm
 * and the finish listener are read later, when a delete runs.
 */
package com.mellatro.ui.commentPick

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.CommentPickUnRegistorDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm2.commentPick.model.CommentPickUnRegisterModel
import com.mellatro.comm2.commentPick.repository.api.CommentPickUnRegisterRepositoryImpl
import com.mellatro.constants.BroadcastMessage
import com.mellatro.databinding.FragmentCommentPickReasonModifyBottomSheetDialogBinding
import com.mellatro.model.valueobject.log.event.RemoveCommentPick
import com.mellatro.ui.R
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.adapter.news.SectionType
import kotlinx.coroutines.launch

/**
 * コメント編集、削除のダイアログを表示するbottom-sheet
 */
class CommentPickReasonModifyBottomSheetDialogFragment : BottomSheetDialogFragment(),
    CommentPickReasonDeleteDialogContract.View {

    // region variable

    private var binding by autoCleared<FragmentCommentPickReasonModifyBottomSheetDialogBinding>()
    /**
     * Read lazily from the arguments; the non-null cast throws if the bundle has no value under
     * this key.
     */
    internal val dto: PickViewDto by lazy { arguments?.getSerializable(KEY_ARGUMENTS_DTO) as PickViewDto }
    private val type: SectionType by lazy { arguments?.getSerializable(KEY_ARGUMENTS_TYPE) as SectionType }
    /**
     * Created on first use and shared by both delete paths.
     */
    internal val commentPickUnRegisterRepository: CommentPickUnRegisterRepositoryImpl by lazy { CommentPickUnRegisterRepositoryImpl() }
    var onFinishCommentPickListener: CommentPickDeleteFinishListener? = null
    var onUpdateCommentPickListener: View.OnClickListener? = null
    /**
     * Read at click time, so changing it before a tap picks the repository call for that delete.
     */
    internal var useLegacyComm = false
    var commentPickUnRegisterModel: CommentPickUnRegisterModel? = null

    // endregion

    // region function

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflated without a parent because the dialog takes the root view as its content.
        binding = FragmentCommentPickReasonModifyBottomSheetDialogBinding.inflate(
            LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)

        binding.editPick.text = getString(R.string.comment_pick_edit_dialog_title)
        binding.deletePick.text = getString(R.string.comment_pick_delete_dialog_title)

        binding.cancel.setOnClickListener { dismiss() }
        // The listener's current value is captured here, so assigning onUpdateCommentPickListener
        // after setup does not reach the button.
        binding.editPick.setOnClickListener(onUpdateCommentPickListener)
        // The analytics log below is sent right after the coroutine is launched, before the
        // request ends and whatever its outcome.
        binding.deletePick.setOnClickListener {
            // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment
            // is destroyed.
            lifecycleScope.launch {
                if (!useLegacyComm) {
                    // new Comm
                    var isFailed = false
                    try {
                        commentPickUnRegisterModel =
                            commentPickUnRegisterRepository.del(dto.news, dto.user.id)
                    } catch (th: Throwable) {
                        isFailed = true
                    }
                    if (!isFailed) {
                        // A null model with no exception gets neither the success nor the failure
                        // handling, only the dismiss.
                        commentPickUnRegisterModel?.let {
                            onSuccessDeletePick(CommentPickUnRegisterModel.to(it))
                        }
                    } else {
                        onFailureDeletePick()
                    }
                    dismiss()
                } else {
                    // old comm
                    var isFailed = false
                    try {
                        // The legacy response is first wrapped by from, then goes through the same
                        // to conversion as the new path.
                        commentPickUnRegisterModel = CommentPickUnRegisterModel.from(
                            commentPickUnRegisterRepository.delLegacy(dto.news, dto.user.id))
                    } catch (th: Throwable) {
                        isFailed = true
                    }
                    // Returns early so a failed legacy call never reaches the success handling
                    // below.
                    if (isFailed) {
                        onFailureDeletePick()
                        dismiss()
                        return@launch
                    }
                    commentPickUnRegisterModel?.let {
                        onSuccessDeletePick(CommentPickUnRegisterModel.to(it))
                    }
                    dismiss()
                }
            }

            // logger
            MellaTroApplication.getInstance().analytics
                .sendLog(RemoveCommentPick(dto.news, dto.user.id, null), false)
        }
    }

    override fun onFinishDeletePick(response: CommentPickUnRegistorDto) {
        onFinishCommentPickListener?.onFinished(response)
    }

    // コメント削除の通信が成功
    internal fun onSuccessDeletePick(response: CommentPickUnRegistorDto?) {
        // With no response, nothing is broadcast and the finish listener is not called.
        if (response == null) return
        val intent: Intent = BroadcastMessage.COMMRNTPICK.asIntent()
        // The broadcast object has a null commentPick to mark the pick as removed, carries the new
        // stats, and takes news and user from the arguments.
        val pickViewDto = PickViewDto()
        pickViewDto.commentPick = null
        pickViewDto.commentPickStats = response.commentPickStats
        pickViewDto.news = dto.news
        pickViewDto.user = dto.user
        intent.putExtra("extra_pick_view_dto", pickViewDto)

        // Broadcast only while attached, since requireContext would throw otherwise; the finish
        // listener below is still called.
        if (activity != null && isAdded) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }

        onFinishDeletePick(response)
    }

    // コメント削除の通信が失敗
    internal fun onFailureDeletePick() {
        // Uses an application-level dialog, so it does not depend on this sheet, which is
        // dismissed right after.
        MellaTroApplication.getInstance().showNetworkErrorDialog()
    }

    // endregion

    companion object {

        // region variable

        private const val KEY_ARGUMENTS_DTO = "arguments_dto"
        private const val KEY_ARGUMENTS_TYPE = "arguments_type"

        // endregion

        // region function
        @JvmStatic
        fun newInstance(
            dto: PickViewDto,
            type: SectionType
        ) = CommentPickReasonModifyBottomSheetDialogFragment().apply {
            // Both values are Serializable and are read back by the lazy dto and type properties.
            arguments = Bundle().apply {
                putSerializable(KEY_ARGUMENTS_DTO, dto)
                putSerializable(KEY_ARGUMENTS_TYPE, type)
            }
        }
        // endregion
    }
}
