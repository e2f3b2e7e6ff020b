/*
 * Bottom sheet with mute and cancel actions for a live commenter. Mute opens a confirmation dialog
 * through ConfirmMuteUserLogic. On success, the sheet calls onActivityResult on its target
 * fragment with the muted user and a success flag, stored under the public result keys, and then
 * dismisses itself. Cancel only dismisses.
 */
package com.mellatro.ui.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.databinding.ViewLiveCommentUserFooterBinding
import com.mellatro.logic.ConfirmMuteUserLogic
import com.mellatro.logic.LogicListener
import com.mellatro.model.UserModel
import com.mellatro.ui.controllers.viewBinding

class LiveCommentUserFooterBottomSheet : BottomSheetDialogFragment() {
    private val binding by viewBinding(ViewLiveCommentUserFooterBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_live_comment_user_footer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the arguments set by newInstance; a missing user makes this cast throw.
        val model = arguments?.getSerializable(KEY_USER_MODEL) as UserModel

        binding.footerMuteButton.setOnClickListener {
            ConfirmMuteUserLogic.showMuteConfirmDialog(
                requireActivity(),
                model,
                object : LogicListener<UserModel> {
                    override fun onSuccess(result: UserModel?) {
                        targetFragment?.let { target ->
                            val data = Intent().apply {
                                putExtra(KEY_MUTE_RESULT_USER, model)
                                putExtra(KEY_MUTE_RESULT_SUCCESS, true)
                            }
                            // The target fragment's onActivityResult is called directly, so it
                            // receives RESULT_OK at once, during this callback.
                            target.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
                        }
                        // Dismisses even when there is no target fragment to notify.
                        dismiss()
                    }

                    // On failure this code does nothing, and the sheet stays open.
                    override fun onFailure(e: Throwable?, result: UserModel?) {
                    }
                }
            )
        }
        binding.footerCancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val KEY_USER_MODEL = "key_user_model"

        /**
         * Public so the receiving fragment can read these extras in its onActivityResult.
         */
        const val KEY_MUTE_RESULT_USER = "mute_result"
        const val KEY_MUTE_RESULT_SUCCESS = "mute_success"

        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            userModel: UserModel
        ) = LiveCommentUserFooterBottomSheet().apply {
            setTargetFragment(targetFragment, requestCode)
            arguments = Bundle().apply {
                putSerializable(KEY_USER_MODEL, userModel)
            }
        }
    }
}
