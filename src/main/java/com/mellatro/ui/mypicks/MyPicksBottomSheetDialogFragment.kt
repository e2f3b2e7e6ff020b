/*
 * A bottom sheet of actions for one user: open the profile page in a browser, share its URL,
 * report the user, or mute them. newInstance stores the user's id, name and two visibility flags
 * in the arguments, and the fields read them lazily. Tapping mute opens one of two
 * DialogFragments, and their button callbacks come back here by dialog id. Confirming a mute asks
 * the view model to mute the user, and the sheet closes only when a non-null result arrives. The
 * API error handler is subscribed when the view is created and disposed in onDetach.
 */
package com.mellatro.ui.mypicks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mellatro.R
import com.mellatro.databinding.FragmentMypicksBottomSheetDialogBinding
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.logic.SelfLogic
import com.mellatro.model.valueobject.log.event.MypicksViewTapMuteButton
import com.mellatro.setting.url.NPUrl
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.user.UserReportActivity
import com.mellatro.ui.coroutines.ApiErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPicksBottomSheetDialogFragment : Hilt_MyPicksBottomSheetDialogFragment(),
    DialogFragment.CallBack {
    /**
     * Assigned in onCreateView, so use it only after that.
     */
    private var binding: FragmentMypicksBottomSheetDialogBinding by autoCleared()

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    /**
     * requireArguments throws without a bundle, so create this fragment through newInstance.
     * Missing keys fall back to 0, "" or false.
     */
    private val userId: Int by lazy { requireArguments().getInt(KEY_USER_ID, 0) }
    /**
     * Bundle.getString returns the default for a missing key and also for a stored null, so a null
     * name from newInstance becomes "".
     */
    private val userName: String by lazy { requireArguments().getString(KEY_USER_NAME, "") }
    private val enterprisePrivate: Boolean by lazy {
        requireArguments().getBoolean(
            KEY_ENTERPRISE_PRIVATE,
            false
        )
    }
    private val isMyself: Boolean by lazy {
        requireArguments().getBoolean(
            KEY_IS_MYSELF,
            false
        )
    }

    private val viewModel: MyPicksBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMypicksBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The lambda supplies the activity only when an error is handled, not at subscription
        // time.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
        // Any non-null result, whatever its content, closes the sheet and navigates back.
        viewModel.result.observe(this) { result ->
            result?.let {
                dismissAndBack()
            }
        }


        binding.footerCancelButton.setOnClickListener {
            dismiss()
        }

        binding.footerOpenBrowserButton.setOnClickListener {
            with(Intent(Intent.ACTION_VIEW)) {
                data = Uri.parse(getUserUrl())
                requireContext().startActivity(this)
            }
        }

        binding.footerShareViaButton.setOnClickListener {
            with(Intent()) {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, Uri.parse(getUserUrl()).toString())
                type = "text/plain"
                // A null title still shows the system chooser rather than opening a default app.
                val shareIntent = Intent.createChooser(this, null)
                requireActivity().startActivity(shareIntent)
            }
        }
        // The report button is hidden when either flag is true. For example,
        // enterprisePrivate=false and isMyself=true gives GONE.
        binding.footerReportViaButton.visibility =
            if (enterprisePrivate || isMyself) View.GONE else View.VISIBLE

        binding.footerReportViaButton.setOnClickListener {
            requireActivity().startActivity(UserReportActivity.intent(requireActivity(), userId, userName))
        }

        binding.footerMuteButton.visibility = if (!isMyself) View.VISIBLE else View.GONE

        binding.footerMuteButton.setOnClickListener {
            // Followed users cannot be muted, so only explain why
            if (SelfLogic.instance.isFollowing(userId)) {
                showConfirmDialog()
            } else {
                showMuteDialog()
            }
        }
    }

    private fun getUserUrl(): String {
        // For example, userId 42 gives the web base followed by "/user/42", which is then passed
        // through previewToProductionUrl.
        return "${NPUrl.web()}/user/$userId".previewToProductionUrl()
    }

    private fun showMuteDialog() {
        // The user's name is substituted into both format strings.
        val title = String.format(getString(R.string.mute_confirm_title), userName)
        val message = String.format(getString(R.string.mute_confirm_message), userName)
        val confirmLabel = getString(R.string.dialog_positive_jp)
        val cancelLabel = getString(R.string.dialog_negative)
        // DIALOG_ID_MUTE tells the shared callbacks that this is the mute dialog. This dialog gets
        // both a confirm and a cancel button.
        DialogFragment.newInstance(this, DIALOG_ID_MUTE).apply {
            setTitle(title)
            setMessage(message)
            setPositiveLabel(confirmLabel)
            setNegativeLabel(cancelLabel)
            setStyle(R.style.DeleteDialog)
        }.show()
    }

    private fun showConfirmDialog() {
        val title = getString(com.mellatro.ui.R.string.confirm_title_cannot_mute)
        val message = String.format(getString(com.mellatro.ui.R.string.confirm_message_cannot_mute), userName)
        val confirmLabel = getString(R.string.dialog_positive)
        // Only a positive label is set, and its callback just dismisses the sheet.
        DialogFragment.newInstance(this, DIALOG_ID_CONFIRM).apply {
            setTitle(title)
            setMessage(message)
            setPositiveLabel(confirmLabel)
            setStyle(R.style.AlertDialog)
        }.show()
    }

    private fun dismissAndBack() {
        // The sheet is dismissed first, then the host activity handles a back press.
        dismiss()
        requireActivity().onBackPressed()
    }

    /**
     * For a mute, the tap is logged before muteUser is called. The sheet stays open until the
     * result observer fires.
     */
    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                DIALOG_ID_MUTE -> {
                    viewModel.sendLog(MypicksViewTapMuteButton())
                    viewModel.muteUser(userId)
                }
                DIALOG_ID_CONFIRM -> dismiss()
            }
        }
    }

    /**
     * Only the mute dialog reacts here, because the confirm dialog has no negative label.
     */
    override fun onNegativeButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            if (dialogId == DIALOG_ID_MUTE) {
                dismiss()
            }
        }
    }

    override fun onDetach() {
        // This undoes the subscription made in onViewCreated, before the fragment is detached.
        apiErrorHandler.dispose()
        super.onDetach()
    }

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_ENTERPRISE_PRIVATE = "enterprise_private"
        private const val KEY_IS_MYSELF = "isMyself"

        /**
         * The two ids must differ, because both dialogs report to the same callbacks.
         */
        private const val DIALOG_ID_MUTE = 1001
        private const val DIALOG_ID_CONFIRM = 1002

        @JvmStatic
        fun newInstance(
            userId: Int,
            userName: String?,
            enterprisePrivate: Boolean,
            isMyself: Boolean
        ): MyPicksBottomSheetDialogFragment {
            return MyPicksBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_USER_ID, userId)
                    putString(KEY_USER_NAME, userName)
                    putBoolean(KEY_ENTERPRISE_PRIVATE, enterprisePrivate)
                    putBoolean(KEY_IS_MYSELF, isMyself)
                }
            }
        }
    }
}
