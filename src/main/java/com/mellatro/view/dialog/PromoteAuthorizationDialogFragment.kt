/*
 * Shows a dialog that asks the user to log in or sign up, with a title and description chosen by
 * the kind of action that prompted it. show() stores the Type and the Register origin in the
 * arguments and adds the fragment at once. onCreateDialog reads the origin back, inflates the
 * binding and builds a transparent, untitled window. initUIComponents then sets the text by Type
 * and wires four buttons. Login and sign-up pass the origin on to AuthenticationActivity, and the
 * open and cancel events are logged with the origin's name, or an empty string when there is none.
 */
package com.mellatro.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.SocialAuth
import com.mellatro.databinding.FragmentPromoteAuthorizationDialogBinding
import com.mellatro.model.valueobject.log.event.CancelPromoteRegisterDialog
import com.mellatro.model.valueobject.log.event.TapBizd
import com.mellatro.tracking.action.impl.OpenPromoteRegisterDialog
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.login.AuthenticationActivity
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.social.DaccountActivity

class PromoteAuthorizationDialogFragment : DialogFragmentBase() {
    enum class Type {
        FOLLOW,
        MEDIA_FOLLOW,
        NEWS,
        PICK,
        PREMIUM_NP,
        PREMIUM_MEDIA,
        SEARCH_LIMIT,
        SEARCH_DISABLE,
        TEMPORARY_PICK,
        SETTINGS,
        QUERY,
        LIKE,
        SEVENMILE,
    }

    private var binding: FragmentPromoteAuthorizationDialogBinding by autoCleared()

    private var from: Register? = null

    /**
     * The origin and the binding must be set before initUIComponents runs, because setText and
     * every click listener read them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is null when the argument is missing or is not a Register, and the logs then
        // receive an empty name.
        from = arguments?.getSerializable(KEY_FROM) as? Register

        binding = FragmentPromoteAuthorizationDialogBinding.inflate(layoutInflater)

        val dialog = Dialog(requireActivity()).apply {

            // requestFeature has to run before setContentView, or the window throws once content
            // has been added.
            window?.requestFeature(Window.FEATURE_NO_TITLE)

            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            )

            setContentView(binding.root)

            // The transparent background hides the default dialog frame, so only the inflated
            // layout's own shape is visible.
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Cancelling by back press is allowed, but only the cancel button sends the cancel
            // log.
            this@PromoteAuthorizationDialogFragment.setCancelable(true)
        }

        initUIComponents()

        // Tracking
        MellaTroApplication.getInstance().analytics.sendLog(OpenPromoteRegisterDialog(from?.name ?: ""))

        return dialog
    }

    private fun setText() {
        // LIKE, SEVENMILE, a missing argument and a value of the wrong type all fall to the else
        // branch. For example, Type.LIKE shows the same news title and description as Type.NEWS.
        when (arguments?.getSerializable(KEY_TYPE) as? Type) {
            Type.FOLLOW -> {
                binding.title.setText(R.string.create_account_dialog_title_follow)
                binding.description.setText(R.string.create_account_dialog_description_follow)
            }
            Type.MEDIA_FOLLOW -> {
                binding.title.setText(R.string.create_account_dialog_title_media_follow)
                binding.description.setText(R.string.create_account_dialog_description_media_follow)
            }
            Type.NEWS -> {
                binding.title.setText(R.string.create_account_dialog_title_news)
                binding.description.setText(R.string.create_account_dialog_description_news)
            }
            Type.PICK -> {
                binding.title.setText(R.string.create_account_dialog_title_pick)
                binding.description.setText(R.string.create_account_dialog_description_pick)
            }
            Type.PREMIUM_NP -> {
                binding.title.setText(R.string.create_account_dialog_title_premium_np)
                binding.description.setText(R.string.create_account_dialog_description_premium_np)
            }
            Type.PREMIUM_MEDIA -> {
                binding.title.setText(R.string.create_account_dialog_title_premium_media)
                binding.description.setText(R.string.create_account_dialog_description_premium_media)
            }
            Type.SEARCH_LIMIT -> {
                binding.title.setText(R.string.create_account_dialog_title_limit_search)
                binding.description.setText(R.string.create_account_dialog_description_limit_search)
            }
            Type.SEARCH_DISABLE -> {
                binding.title.setText(R.string.create_account_dialog_title_disable_search)
                binding.description.setText(R.string.create_account_dialog_description_disable_search)
            }
            Type.TEMPORARY_PICK -> {
                binding.title.setText(R.string.create_account_dialog_title_temporary_pick)
                binding.description.setText(R.string.create_account_dialog_description_temporary_pick)
            }
            Type.SETTINGS -> {
                binding.title.setText(R.string.create_account_dialog_title_settings)
                binding.description.setText(R.string.create_account_dialog_description_settings)
            }
            Type.QUERY -> {
                // QUERY uses the strings with the "watch" suffix, not "query".
                binding.title.setText(R.string.create_account_dialog_title_watch)
                binding.description.setText(R.string.create_account_dialog_description_watch)
            }
            else -> {
                binding.title.setText(R.string.create_account_dialog_title_news)
                binding.description.setText(R.string.create_account_dialog_description_news)
            }
        }
    }

    private fun initUIComponents() {
        setText()

        // Neither the login listener nor the sign-up listener dismisses the dialog; each only
        // starts AuthenticationActivity with the stored origin.
        binding.login.setOnClickListener {
            AuthenticationActivity.start(requireActivity(), AuthenticationActivity.Type.LOGIN, from)
        }

        binding.signup.setOnClickListener {
            AuthenticationActivity.start(requireActivity(), AuthenticationActivity.Type.SIGNUP, from)
        }

        // This path logs its own tap event and opens DaccountActivity for login without passing
        // the origin.
        binding.dAccountLogin.setOnClickListener {
            // Tracking
            MellaTroApplication.getInstance().analytics.sendLog(TapBizd())

            DaccountActivity.start(requireActivity(), SocialAuth.ToLogin)
        }

        // Dismissing here is the only close path that logs a cancel event.
        binding.cancel.setOnClickListener {
            // Tracking
            MellaTroApplication.getInstance().analytics.sendLog(CancelPromoteRegisterDialog(from?.name ?: ""), false)

            dismiss()
        }
    }

    companion object {
        /**
         * These keys are written by show() and read back in onCreateDialog and setText, so the two
         * sides must use the same constants.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_FROM = "from"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, type: Type, from: Register) {
            val fragment = PromoteAuthorizationDialogFragment()
            val bundle = Bundle().apply {
                putSerializable(KEY_TYPE, type)
                putSerializable(KEY_FROM, from)
            }
            fragment.arguments = bundle
            // commitNow adds the fragment before show returns. With allowStateLoss set, calling
            // this after the activity has saved its state does not throw, but the dialog may not
            // be restored afterwards.
            fragmentManager.commitNow(allowStateLoss = true) {
                // There is no container and no tag, so the fragment exists only as a dialog.
                add(fragment, null)
            }
        }
    }
}
