/*
 * Shows a full-screen dialog that collects a profile's industry, job category, birth year and
 * gender, then reports the result. onCreateDialog inflates the bound layout, asks the view model
 * for the profile and calls initViewModel once the profile arrives. From then on, the view model's
 * selection streams update the labels and the shared ProfileModel. Bottom sheets report picks
 * through two helper view models, which pass them back to the main view model. Cancel and submit
 * both send logs, mark install-finished and dismiss.
 */
package com.mellatro.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.databinding.FragmentSimplifiedProfileDialogBinding
import com.mellatro.event.profile.SimplifiedProfileEvent
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Analytics
import com.mellatro.model.Braze
import com.mellatro.model.ProfileModel
import com.mellatro.model.valueobject.log.braze.InstallFinished
import com.mellatro.tracking.action.impl.CancelSimplifiedProfile
import com.mellatro.tracking.action.impl.OpenSimplifiedProfile
import com.mellatro.tracking.action.impl.SubmitSimplifiedProfile
import com.mellatro.ui.profile.LabelValueBottomSheetDialogFragment
import com.mellatro.ui.profile.YearPickerBottomSheetDialogFragment
import com.mellatro.ui.profile.data.LabelValueContextItems
import com.mellatro.ui.profile.data.YearPickerViewModelHolder
import com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel
import com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel
import com.mellatro.ui.profile.viewModel.YearPickerViewModel
import com.mellatro.util.Preferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 属性入力の簡易プロフィールダイアログ
 */
@AndroidEntryPoint
class SimplifiedProfileDialogFragment : Hilt_SimplifiedProfileDialogFragment() {

    companion object {
        private const val KEY_NEEDS_SEND_SIMPLIFIED_PROFILE_LOG = "needs_send_simplified_profile_log"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, needsSendSimplifiedProfileLog: Boolean) {
            // The flag travels in the arguments Bundle so it is restored with the fragment;
            // requireArguments() in the lazy field below relies on this.
            val dialogFragment = SimplifiedProfileDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_NEEDS_SEND_SIMPLIFIED_PROFILE_LOG, needsSendSimplifiedProfileLog)
                }
            }
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state; in that case the add may be lost on restore instead of throwing.
            fragmentManager.beginTransaction().apply {
                add(dialogFragment, null)
                commitAllowingStateLoss()
            }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    private val viewModel by viewModels<SimplifiedProfileDialogViewModel>()
    /**
     * The factory ignores modelClass and always builds a LabelValueContextMenuViewModel, so it
     * must only be asked for that class. The instance is scoped to this fragment and created on
     * first access.
     */
    private val labelValueContextMenuViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return modelClass.cast(LabelValueContextMenuViewModel())!!
                }
            }
        ).get(LabelValueContextMenuViewModel::class.java)
    }
    private val yearPickerViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return modelClass.cast(YearPickerViewModel())!!
                }
            }
        ).get(YearPickerViewModel::class.java)
    }
    private val needsSendSimplifiedProfileLog: Boolean by lazy {
        requireArguments().getBoolean(KEY_NEEDS_SEND_SIMPLIFIED_PROFILE_LOG)
    }

    private lateinit var binding: FragmentSimplifiedProfileDialogBinding
    /**
     * Assigned only when profileModelObserver emits; every observer that reads it is registered in
     * initViewModel, which runs after the assignment.
     */
    private lateinit var profileModel: ProfileModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DataBinding生成
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_simplified_profile_dialog, null, false)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        val dialog = Dialog(requireActivity())
        dialog.window?.apply {
            // Window features must be requested before setContentView below, otherwise the
            // platform throws.
            requestFeature(Window.FEATURE_NO_TITLE)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            // A fully transparent color, so only the bound layout's own background is drawn.
            setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.setContentView(binding.root)
        // Loading is asynchronous: nothing below initViewModel is wired until the profile emits.
        viewModel.getProfile()
        viewModel.profileModelObserver.observe(this) {
            profileModel = it
            initViewModel(binding)
        }
        Braze.changeUser(SelfLogic.getInstance().selfId.toString())
        analytics.sendLog(OpenSimplifiedProfile())
        return dialog
    }

    private fun initViewModel(binding: FragmentSimplifiedProfileDialogBinding) {
        viewModel.apply {
            onSelectIndustryCategory.observe(this@SimplifiedProfileDialogFragment) {
                // A pick whose value is null or blank leaves the label, its color and the model
                // unchanged.
                if (it.value.isNullOrBlank()) return@observe

                binding.industry.apply {
                    text = it.label
                    // The label turns Black_800 only once a real value has been chosen.
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.Black_800))
                }
                profileModel.industry = it.value
            }

            onSelectJobCategory.observe(this@SimplifiedProfileDialogFragment) {
                if (it.value.isNullOrBlank()) return@observe

                binding.job.apply {
                    text = it.label
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.Black_800))
                }
                profileModel.jobCategory = it.value
            }

            onSelectBirthYear.observe(this@SimplifiedProfileDialogFragment) {
                // -1 の場合は反映しない
                if (it == -1) return@observe
                binding.birthday.apply {
                    text = it.toString()
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.Black_800))
                }
                profileModel.birthYear = it
            }

            // Gender only updates the model here; no view is touched in this observer.
            onSelectGender.observe(this@SimplifiedProfileDialogFragment) {
                if (it.value.isNullOrBlank()) return@observe

                profileModel.gender = it.value
            }

            selectIndustryCategory.observe(this@SimplifiedProfileDialogFragment) {
                // These triggers are Booleans; a false emission opens nothing.
                if (!it) return@observe

                // The sheet lists profileModel.industries as normalized for INDUSTRY_CATEGORY. A
                // click goes into labelValueContextMenuViewModel, and the observers at the end of
                // this method pass it to viewModel.setSelectedIndustryCategory.
                val bottomDialog = LabelValueBottomSheetDialogFragment.newInstance(
                    LabelValueContextItems.normalize(LabelValueContextItems.DialogType.INDUSTRY_CATEGORY, profileModel.industries)
                ).apply {
                    setItemClickListener(LabelValueContextItems(labelValueContextMenuViewModel, this))
                }
                // Shown on the activity's fragment manager with the tag "dialog", so it is not a
                // child of this dialog fragment.
                bottomDialog.show(requireActivity().supportFragmentManager, "dialog")
            }

            selectJobCategory.observe(this@SimplifiedProfileDialogFragment) {
                if (!it) return@observe

                val bottomDialog = LabelValueBottomSheetDialogFragment.newInstance(
                    LabelValueContextItems.normalize(LabelValueContextItems.DialogType.JOB_CATEGORY, profileModel.jobCategories)
                ).apply {
                    setItemClickListener(LabelValueContextItems(labelValueContextMenuViewModel, this))
                }
                bottomDialog.show(requireActivity().supportFragmentManager, "dialog")
            }

            selectBirthday.observe(this@SimplifiedProfileDialogFragment) {
                if (!it) return@observe
                if (it) {
                    val yearPickerFragment = YearPickerBottomSheetDialogFragment.newInstance()
                    yearPickerFragment.show(requireActivity().supportFragmentManager, "dialog")
                    // A saved year reaches yearPickerViewModel.onSaveYear, which is passed to
                    // viewModel.setBirthYear below.
                    yearPickerFragment.setItemClickListener(YearPickerViewModelHolder(yearPickerViewModel))
                }
            }

            executeDismiss.observe(this@SimplifiedProfileDialogFragment) {
                if (!it) return@observe
                // The cancel log is built from the model as it stands, so it includes any picks
                // made before cancelling.
                analytics.sendLog(CancelSimplifiedProfile.of(profileModel))
                sendInstallFinishedLog()
                dismiss()
            }

            executeSubmit.observe(this@SimplifiedProfileDialogFragment) {
                if (!it) return@observe
                // The event carries this class, a fixed id and the edited model, so subscribers
                // get the submitted values.
                BusHolder.getBus().post(SimplifiedProfileEvent(javaClass, 2131362769, profileModel))
                Braze.setStandardAttribute(profileModel)
                analytics.sendLog(SubmitSimplifiedProfile())
                sendInstallFinishedLog()
                // Logs and the preference write come before dismiss, while requireContext() in
                // sendInstallFinishedLog can still resolve.
                dismiss()
            }
        }

        // These observers close the loop from the bottom sheets: each pick flows back into the
        // main view model, whose own streams update the labels above.
        labelValueContextMenuViewModel.apply {
            onSelectJobCategory.observe(this@SimplifiedProfileDialogFragment) {
                viewModel.setSelectedJobCategory(it)
            }
            onSelectIndustryCategory.observe(this@SimplifiedProfileDialogFragment) {
                viewModel.setSelectedIndustryCategory(it)
            }
        }
        yearPickerViewModel.apply {
            onSaveYear.observe(this@SimplifiedProfileDialogFragment) {
                viewModel.setBirthYear(it)
            }
        }
    }

    /**
     * Called on both cancel and submit, so InstallFinished is sent and the preference is set to
     * true whichever button closes the dialog.
     */
    private fun sendInstallFinishedLog() {
        analytics.sendBrazeLog(InstallFinished())
        Preferences.setIsSendInstallFinished(requireContext(), true)
    }
}
