/*
 * Shows a bottom sheet where the user picks one of three reasons for a comment pick, registers it
 * through the repository, and reports the outcome. newInstance packs the PickViewDto and
 * SectionType into arguments, which the lazy dto and type read back. setupDialog builds the view,
 * preselects any reason already on the dto, and wires the radio group and the button. The radio
 * listener stores the choice in selectedTabModel, which the button's coroutine sends. Success
 * notifies the listener, logs, broadcasts and dismisses; failure shows a network error and
 * dismisses.
 */
package com.mellatro.ui.commentPick

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.CommentPickRegistorDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm2.commentPick.model.CommentPickRegisterModel
import com.mellatro.comm2.commentPick.repository.api.CommentPickRegisterRepositoryImpl
import com.mellatro.constants.BroadcastMessage
import com.mellatro.databinding.FragmentCommentPickBottomSheetDialogBinding
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.tracking.action.impl.CommentPick
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.adapter.news.SectionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentPickBottomSheetDialogFragment :
    Hilt_CommentPickBottomSheetDialogFragment(), CommentPickReasonDialogContract.View {
    companion object {
        private const val KEY_ARGUMENTS_DTO = "arguments_dto"
        private const val KEY_ARGUMENTS_TYPE = "arguments_type"

        /**
         * Create the fragment through this method, because the lazy dto and type cast the argument
         * values without a null check and fail if either key is missing.
         */
        @JvmStatic
        fun newInstance(dto: PickViewDto, type: SectionType): CommentPickBottomSheetDialogFragment =
            CommentPickBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_ARGUMENTS_DTO, dto)
                    putSerializable(KEY_ARGUMENTS_TYPE, type)
                }
            }
    }

    @Inject
    lateinit var analytics: Analytics

    private var binding: FragmentCommentPickBottomSheetDialogBinding by autoCleared()
    /**
     * Receives the registration response through onFinishReasonPick; when it is left null, the
     * response is dropped there.
     */
    var onFinishCommentPickListener: CommentPickFinishListener? = null
    /**
     * Holds the result of the last registration, and the success branch reads it from here. If it
     * is null after a successful call, the sheet neither reports nor dismisses.
     */
    var commentPickRegisterModel: CommentPickRegisterModel? = null
    // Legacy API を利用するかどうか
    private var useLegacyComm = false

    /**
     * The reason that is sent when the pick button is tapped. It starts as EXPERT and is
     * reassigned only in the radio group listener.
     */
    private var selectedTabModel: CommentPickTabModel = CommentPickTabModel.EXPERT

    private val dto by lazy {
        arguments?.getSerializable(KEY_ARGUMENTS_DTO) as PickViewDto
    }

    private val type by lazy {
        arguments?.getSerializable(KEY_ARGUMENTS_TYPE) as SectionType
    }

    private val commentPickRegisterRepository: CommentPickRegisterRepositoryImpl by lazy {
        CommentPickRegisterRepositoryImpl()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentCommentPickBottomSheetDialogBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)

        binding.pick.text = getString(R.string.bottom_sheet_dialog_title)
        binding.expert.text = CommentPickTabModel.EXPERT.displayName
        binding.easy.text = CommentPickTabModel.EASY_TO_UNDERSTAND.displayName
        binding.empathetic.text = CommentPickTabModel.EMPATHETIC.displayName

        // Checks the radio button that matches a reason already stored on the dto and enables the
        // pick button. An empty or unrecognised key leaves both unchanged.
        if (dto.commentPick != null && !TextUtils.isEmpty(dto.commentPick.reason.key)) {
            if (dto.commentPick.reason.key == CommentPickTabModel.EXPERT.key) {
                setCommentPickButtonEnable(true)
                binding.commentPickRadioGroup.check(R.id.comment_pick_radio_expert)
            } else if (dto.commentPick.reason.key == CommentPickTabModel.EASY_TO_UNDERSTAND.key) {
                setCommentPickButtonEnable(true)
                binding.commentPickRadioGroup.check(R.id.comment_pick_radio_easy_to_understand)
            } else if (dto.commentPick.reason.key == CommentPickTabModel.EMPATHETIC.key) {
                setCommentPickButtonEnable(true)
                binding.commentPickRadioGroup.check(R.id.comment_pick_radio_empathetic)
            }
        }
        // Each recognised selection enables the button, shows the chosen label in ZEBRABLACK and
        // the other two in GRAY70, then records the matching model.
        binding.commentPickRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val model: CommentPickTabModel = when (checkedId) {
                R.id.comment_pick_radio_expert -> {
                    setCommentPickButtonEnable(true)
                    binding.expert.setTextColor(ContextCompat.getColor(requireContext(), R.color.ZEBRABLACK))
                    binding.easy.setTextColor(ContextCompat.getColor(requireContext(), R.color.GRAY70))
                    binding.empathetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.GRAY70))
                    CommentPickTabModel.EXPERT
                }
                R.id.comment_pick_radio_easy_to_understand -> {
                    setCommentPickButtonEnable(true)
                    binding.expert.setTextColor(ContextCompat.getColor(requireContext(), R.color.GRAY70))
                    binding.easy.setTextColor(ContextCompat.getColor(requireContext(), R.color.ZEBRABLACK))
                    binding.empathetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.GRAY70))
                    CommentPickTabModel.EASY_TO_UNDERSTAND
                }
                R.id.comment_pick_radio_empathetic -> {
                    setCommentPickButtonEnable(true)
                    binding.expert.setTextColor(ContextCompat.getColor(requireContext(), R.color.GRAY70))
                    binding.easy.setTextColor(ContextCompat.getColor(requireContext(), R.color.GRAY70))
                    binding.empathetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.ZEBRABLACK))
                    CommentPickTabModel.EMPATHETIC
                }
                else -> {
                    binding.pick.isEnabled = false
                    throw IllegalArgumentException("not supported")
                }
            }
            selectedTabModel = model
        }

        binding.pick.setOnClickListener {
            // Runs in the fragment's lifecycleScope. runCatching routes any exception from either
            // repository call to onFailure, and useLegacyComm chooses between put and putLegacy,
            // whose result is converted with CommentPickRegisterModel.from.
            lifecycleScope.launch {
                runCatching {
                    commentPickRegisterModel = if (!useLegacyComm) {
                        commentPickRegisterRepository.put(dto.news, dto.user.id, selectedTabModel.key)
                    } else {
                        CommentPickRegisterModel.from(
                            commentPickRegisterRepository.putLegacy(dto.news, dto.user.id, selectedTabModel.key)
                        )
                    }
                }.onSuccess {
                    commentPickRegisterModel?.let {
                        // CommentPickRegisterModel.to turns the model back into the DTO that the
                        // listener and the logging code take.
                        onSuccessReasonPick(CommentPickRegisterModel.to(it))
                    }
                }.onFailure {
                    onFailureReasonPick()
                }
            }
        }
    }

    override fun onFinishReasonPick(response: CommentPickRegistorDto) {
        onFinishCommentPickListener?.onFinished(response)
    }

    override fun setCommentPickButtonEnable(enabled: Boolean) {
        // requireDialog throws IllegalStateException when there is no dialog, so call this only
        // while the dialog exists.
        requireDialog()
        binding.pick.isEnabled = enabled
        if (enabled) {
            binding.pick.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.BLUE50))
        } else {
            binding.pick.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.GRAY70))
        }
    }

    private fun onSuccessReasonPick(response: CommentPickRegistorDto?) {
        // A null response stops here, with no notification, logging or dismissal.
        if (response == null) return

        // The steps after this run in a fixed order: notify the listener, send the analytics event
        // with the user's status flags, send the Braze event, broadcast, then dismiss.
        onFinishReasonPick(response)
        analytics.sendLog(
            CommentPick(
                dto.news,
                dto.user.id,
                response.commentPick.reason.key,
                type.logString,
                dto.likeCount,
                dto.followersCount,
                UserLogic.getInstance().isTemporary,
                UserLogic.getInstance().isNameVerified,
                UserLogic.getInstance().isPaidUser
            )
        )

        val log = com.mellatro.model.valueobject.log.braze.CommentPick(dto.news, dto.user.id, response.commentPick.reason.key)
        analytics.sendBrazeLog(log)

        val intent = BroadcastMessage.COMMRNTPICK.asIntent()
        // The broadcast carries a new PickViewDto holding only the new pick, its stats, and the
        // original news and user. Its other fields keep PickViewDto's defaults.
        val clone = PickViewDto()
        clone.commentPick = response.commentPick
        clone.commentPickStats = response.commentPickStats
        clone.news = dto.news
        clone.user = dto.user
        intent.putExtra("extra_pick_view_dto", clone)
        // The broadcast is skipped once the fragment is detached, because requireContext would
        // throw.
        if (activity != null && isAdded) {
            val manager = LocalBroadcastManager.getInstance(requireContext())
            manager.sendBroadcast(intent)
        }

        dismiss()
    }

    private fun onFailureReasonPick() {
        // The error dialog is raised through the application instance rather than this fragment,
        // and the sheet is dismissed right after.
        val mellaTroApplication = MellaTroApplication.getInstance()
        mellaTroApplication.showNetworkErrorDialog()
        dismiss()
    }
}
