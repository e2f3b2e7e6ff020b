/*
 * Shows a guidance dialog that asks the user to verify their name. show passes the tracking params
 * in the arguments, and onCreateDialog binds the layout to a fragment-scoped view model and
 * observes its flags. The executeVerify flag launches the selection screen. The executeDismiss
 * flag closes the dialog, first storing the do-not-show-again choice when the box is ticked.
 */
package com.mellatro.ui.menu.nameVerify

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.R
import com.mellatro.databinding.FragmentVerifyGuideBinding
import com.mellatro.logic.UserLogic
import com.mellatro.util.Preferences
import com.mellatro.util.tracking.VerifyTrackingParams

class NameVerificationGuidanceDialogFragment : androidx.fragment.app.DialogFragment() {

    companion object {
        private const val EXTRA_PARAMS = "params"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, params: VerifyTrackingParams) {
            val fragment = NameVerificationGuidanceDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_PARAMS, params)
            fragment.arguments = bundle
            val transaction = fragmentManager.beginTransaction()
            // Added with no tag and committed at once; allowing state loss lets the dialog still
            // be shown after the host has saved its state.
            transaction.add(fragment, null)
            transaction.commitNowAllowingStateLoss()
        }
    }

    private lateinit var binding: FragmentVerifyGuideBinding
    /**
     * Read on first use; the cast throws if the fragment was created without the arguments that
     * show sets.
     */
    private val params: VerifyTrackingParams by lazy { arguments?.getSerializable(EXTRA_PARAMS) as VerifyTrackingParams }
    private val viewModel: NameVerificationGuidanceDialogViewModel by lazy {
        // Custom factory, with the view model kept in this fragment's own ViewModel store.
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.cast(NameVerificationGuidanceDialogViewModel())
                        ?: throw IllegalArgumentException("Required value was null.")
            }
        }).get(NameVerificationGuidanceDialogViewModel::class.java)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_guide, null, false)
        // Bound LiveData and the observers in initUIComponents follow the activity's lifecycle,
        // not the fragment's.
        binding.lifecycleOwner = this.activity

        binding.viewModel = viewModel

        val dialog = Dialog(requireActivity())
        // Window features must be requested before setContentView below, so this step has to come
        // first.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)
        initUIComponents(binding)
        return dialog
    }

    private fun initUIComponents(binding: FragmentVerifyGuideBinding) {
        binding.guideDescription.text = HtmlCompat.fromHtml("<html>\n" +
                "    <p>信頼性の高いコメントコミュニティをつくっ\n" +
                "    <p>ていくために、実名認証にご協力をお願いし\n" +
                "    <p>ます。設定を行うことでコメントの公開範囲</p>\n" +
                "    <p>が<b> 「すべてのユーザー」 </b>に開放されます。</p>\n" +
                "</html>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // Temporary users get a button text for verifying and registering together.
        val executeDescription = if (UserLogic.instance.isTemporary) getString(R.string.execute_name_verify_and_register) else getString(R.string.execute_name_verify)
        viewModel.setDescription(executeDescription)
        // The checkbox layout appears only when the dialog was opened from PICK.
        viewModel.setParams(params.from == VerifyTrackingParams.From.PICK)

        // This is null only if lifecycleOwner was never set, and in that case no observers are
        // registered.
        val lifecycleOwner = binding.lifecycleOwner ?: return
        // Both flags start false, so the first delivery on observe is ignored and only a later
        // true acts.
        viewModel.executeDismiss.observe(lifecycleOwner) { if (it) executeDismiss() }
        viewModel.executeVerify.observe(lifecycleOwner) {
            if (it) NameVerificationSelectionActivity.start(this, params)
        }
    }

    private fun executeDismiss() {
        // Turns the guide off for later only when the checkbox is ticked at dismissal.
        if (viewModel.isChecked.value == true) Preferences.setNeedShowVerifyGuide(requireContext(), false)
        dismiss()
    }
}
