/*
 * Runs a registration confirmation screen: a RecyclerView shows the view model's item list, and
 * one coroutine listens on the shared CoroutineBus for UserProfileEvent subtypes, turning each
 * into a dialog, bottom sheet, activity launch or view-model call. Choices from the birth-year and
 * item-selector sheets come back through the two listener methods and go to the matching
 * view-model update. Edited work histories return through onActivityResult under
 * REQUEST_CODE_EDIT_CAREER. After registration completes, the fragment writes the names to the
 * Appboy current user, then routes to the real-name confirmation screen or to bootstrap,
 * optionally after a mail confirmation dialog.
 */
package com.mellatro.ui.controllers.register

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.appboy.Appboy
import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.profile.WorkHistoryEntity
import com.mellatro.model.valueobject.register.ProfileEntryFieldType
import com.mellatro.model.valueobject.type.ItemSelectorOpenEvent
import com.mellatro.model.valueobject.type.UserProfileDeleteWorkHistoryEventType
import com.mellatro.model.valueobject.type.UserProfileEditWorkHistoryEventType
import com.mellatro.model.valueobject.type.UserProfileEvent
import com.mellatro.model.valueobject.type.UserProfileOnClickRegisterEventType
import com.mellatro.model.valueobject.type.UserProfileRegistrationCompleteEventType
import com.mellatro.model.valueobject.type.UserProfileRegistrationErrorEventType
import com.mellatro.model.valueobject.type.UserProfileShowBottomSheetEventType
import com.mellatro.model.valueobject.type.YearPickerOpenEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentNameOptionalConfirmAccountBinding
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hilt injects the routers and the error handler before onViewCreated uses them; the two listener
 * interfaces receive the results of the birth-year and item-selection sheets shown on
 * childFragmentManager.
 */
@AndroidEntryPoint
class NameOptionalConfirmAccountFragment :
    Hilt_NameOptionalConfirmAccountFragment(R.layout.fragment_name_optional_confirm_account),
    BirthYearPickerBottomSheetDialogFragment.YearPickerListener,
    ItemSelectBottomSheetDialogFragment.ItemSelectListener {

    @Inject
    @Named("toBootstrap")
    lateinit var toBootstrap: Router<Unit>

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    @Named("toRealNameConfirmAccount")
    lateinit var toRealNameConfirmAccount: Router<RegisterProfileEntity>

    @Inject
    @Named("toEditCareer")
    lateinit var toEditCareer: Router<WorkHistoryEntity?>

    /**
     * Scoped to this fragment, so the item list and profile state outlive view recreation while
     * the bus collector is restarted each time.
     */
    internal val viewModel: NameOptionalConfirmAccountViewModel by viewModels()

    /**
     * Holds only the most recently shown dialog; each new dialog overwrites the reference, and
     * onDetach dismisses whichever one is held.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Assigned in onViewCreated and must not be read before that.
     */
    private var binding: FragmentNameOptionalConfirmAccountBinding by autoCleared()

    /**
     * drop(1) discards the first value delivered to a collector, and filterIsInstance passes only
     * UserProfileEvent values to initObserver.
     */
    private val userProfileEvent = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<UserProfileEvent>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is passed as a lambda so it is fetched when an error is handled;
        // onDestroyView disposes this subscription, tying it to the view's lifetime.
        apiErrorHandler.subscribe(viewModel.errorState, { requireActivity() })
        binding = FragmentNameOptionalConfirmAccountBinding.bind(view)
        initUIComponent(binding)
        initObserver()
    }

    private fun initUIComponent(binding: FragmentNameOptionalConfirmAccountBinding) {
        binding.viewModel = viewModel
        // The adapter picks a row layout from the item view model's runtime type; any type not
        // listed falls back to the dummy layout rather than failing.
        binding.recycler.adapter = RecyclerViewAdapter(
            viewModel.viewModels,
            object : ItemViewTypeProvider {
                override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int =
                    when (modelCollectionItem) {
                        is UserProfileItemViewModel -> R.layout.list_item_confirm_account_profile
                        is WorkHistoryItemViewModel -> R.layout.list_item_confirm_account_work_history
                        is AddWorkHistoryItemViewModel -> R.layout.list_item_confirm_account_add_work_history
                        is RegisterProfileItemViewModel -> R.layout.list_item_confirm_account_register
                        else -> R.layout.list_item_dummy
                    }
            })
    }

    private fun initObserver() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // a fresh collector starts with each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            userProfileEvent.collect {
                // Dialogs, fragment transactions and activity launches below need the main thread,
                // whichever dispatcher emitted the event.
                withContext(Dispatchers.Main) {
                    when (it) {
                        is UserProfileRegistrationErrorEventType -> {
                            showErrorDialog(it.titleResId, it.messageResId)
                        }
                        is UserProfileRegistrationCompleteEventType -> {
                            setUserNameWithBraze(it.entity)
                            // When the dialog is needed, navigation waits for its OK button;
                            // otherwise it happens at once with the same entity.
                            if (it.isNeedToShowDialog) {
                                showMailConfirmDialog(it.entity)
                            } else {
                                transitionToNextScreen(it.entity)
                            }
                        }
                        is UserProfileEditWorkHistoryEventType -> {
                            // A non-null work history is saved as temporary before the editor
                            // opens; a null one is still routed, with nothing saved first.
                            it.workHistory?.let {
                                viewModel.saveTemporaryWorkHistories(it)
                            }
                            startActivityForResult(
                                toEditCareer.route(requireContext(), it.workHistory),
                                REQUEST_CODE_EDIT_CAREER
                            )
                        }
                        is UserProfileShowBottomSheetEventType -> {
                            showBottomSheetDialog(it.workHistory)
                        }
                        is UserProfileDeleteWorkHistoryEventType -> {
                            // The menu sheet is found by the same tag showBottomSheetDialog used
                            // on parentFragmentManager; the safe cast makes dismissal a no-op if
                            // it is already gone.
                            viewModel.deleteWorkHistory(it.workHistory)
                            (parentFragmentManager.findFragmentByTag(TAG_WORK_HISTORY_MENU_BOTTOM_SHEET) as? WorkHistoryMenuBottomSheetDialogFragment)
                                ?.dismiss()
                        }
                        is UserProfileOnClickRegisterEventType -> {
                            viewModel.registerProfile()
                        }
                        is YearPickerOpenEvent -> {
                            showBirthYearPicker(it.year)
                        }
                        is ItemSelectorOpenEvent -> {
                            showItemSelector(it.type, it.items)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Released before super so the error subscription ends along with the view.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dismissed here so a dialog opened by this fragment does not stay attached to the host
        // activity's window after the fragment leaves it.
        alertDialog?.dismiss()
        super.onDetach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 職歴の編集/追加が完了した場合の処理
        if (requestCode == REQUEST_CODE_EDIT_CAREER && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val workHistoryEntityData =
                    data.getSerializableExtra(KEY_RESULT) as? WorkHistoryEntity
                workHistoryEntityData?.let {
                    viewModel.updateWorkHistories(it)
                }
            }
        }
    }

    /**
     * 利用者情報をBrazeに登録
     */
    internal fun setUserNameWithBraze(entity: RegisterProfileEntity) {
        // currentUser can be null, in which case no names are set and registration flow continues
        // regardless.
        val appboyUser = Appboy.getInstance(requireContext()).currentUser
        appboyUser?.let {
            appboyUser.firstName = entity.firstName
            appboyUser.lastName = entity.lastName
        }
    }

    internal fun showErrorDialog(titleResId: Int?, messageResId: Int) {
        // Keeps the returned dialog so onDetach can dismiss it.
        alertDialog = requireActivity().alertDialog(titleResId, messageResId)
    }

    internal fun showMailConfirmDialog(entity: RegisterProfileEntity) {
        val listener = DialogInterface.OnClickListener { _, _ ->
            // メールアドレス確認ダイアログでOKを押下した場合の処理
            transitionToNextScreen(entity)
        }
        // cancelable is passed as false and the only listener given is the positive one, which
        // performs the navigation.
        alertDialog = requireActivity().alertDialog(
            titleResId = R.string.confirm_account_mail_confirmation_dialog_title,
            messageResId = R.string.confirm_account_mail_confirmation_dialog_description,
            cancelable = false,
            positiveListener = listener
        )
    }

    internal fun transitionToNextScreen(entity: RegisterProfileEntity) {
        // Example: with isLinkedFacebook true and an entity whose mail and full name are valid,
        // the intent targets the real-name confirmation screen carrying the entity; if either
        // check fails, bootstrap is opened with Unit.
        val intent =
            if (viewModel.isLinkedFacebook() && entity.isValidMailAndFullName()) {
                // Facebook連携済かつ本名とメールアドレスありの場合
                toRealNameConfirmAccount.route(
                    requireContext(),
                    entity
                )
            } else {
                toBootstrap.route(requireContext(), Unit)
            }
        // Only starts the next activity; this fragment and its activity are not finished here.
        startActivity(intent)
    }

    internal fun showBottomSheetDialog(workHistory: WorkHistoryEntity) {
        // Shown on parentFragmentManager under the shared tag so the delete-event handler can find
        // and dismiss it.
        WorkHistoryMenuBottomSheetDialogFragment.newInstance(workHistory)
            .show(
                parentFragmentManager,
                TAG_WORK_HISTORY_MENU_BOTTOM_SHEET
            )
    }

    internal fun showBirthYearPicker(presetYear: Int?) {
        // Shown on childFragmentManager with an empty tag; the chosen year returns through
        // onClickSubmitBirthYear.
        BirthYearPickerBottomSheetDialogFragment.newInstance(presetYear)
            .show(childFragmentManager, "")
    }

    override fun onClickSubmitBirthYear(year: Int) {
        viewModel.updateBirthYear(year)
    }

    override fun onClickItemSelectorContent(type: ProfileEntryFieldType, entity: LabelValueEntity) {
        // Any field type other than the three handled is ignored.
        when (type) {
            ProfileEntryFieldType.GENDER -> {
                viewModel.updateGender(entity)
            }
            ProfileEntryFieldType.JOB_CATEGORY -> {
                viewModel.updateJobCategory(entity)
            }
            ProfileEntryFieldType.INDUSTRY -> {
                viewModel.updateIndustry(entity)
            }
            else -> {
            }
        }
    }

    internal fun showItemSelector(type: ProfileEntryFieldType, items: List<LabelValueEntity>) {
        // The when has no else branch, which the compiler accepts only when these three cases
        // cover every ProfileEntryFieldType.
        val title =
            when (type) {
                ProfileEntryFieldType.GENDER -> {
                    getString(R.string.item_selector_dialog_title_gender)
                }
                ProfileEntryFieldType.JOB_CATEGORY -> {
                    getString(R.string.item_selector_dialog_title_job_category)
                }
                ProfileEntryFieldType.INDUSTRY -> {
                    getString(R.string.item_selector_dialog_title_industry)
                }
            }
        // The selected item returns through onClickItemSelectorContent with the same type, which
        // picks the view-model update.
        ItemSelectBottomSheetDialogFragment.newInstance(type, title, items)
            .show(childFragmentManager, "")
    }

    companion object {
        @JvmStatic
        fun newInstance() = NameOptionalConfirmAccountFragment()

        // 職歴を取得する際に用いるキー
        private const val KEY_RESULT = "KEY_RESULT"

        /**
         * Links the startActivityForResult call for the career editor to its check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_EDIT_CAREER = 1013
        /**
         * Shared by showBottomSheetDialog and the delete-event handler to locate the same sheet.
         */
        private const val TAG_WORK_HISTORY_MENU_BOTTOM_SHEET = "workHistoryMenuBottomSheet"
    }
}
