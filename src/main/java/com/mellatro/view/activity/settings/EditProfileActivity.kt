/*
 * Profile editing screen. It loads the user's profile once from ProfileViewModel into a single
 * ProfileModel, fills the form, and lets the bottom sheets and the year picker write choices back
 * into that model through their view models' LiveData. Saving trims the text fields, strips emoji,
 * validates them in a fixed order, merges recruit settings from an embedded fragment, shows a
 * loading indicator and calls saveProfile. Completion arrives later as a ProfileUpdateEvent on
 * CoroutineBus, which dismisses the indicator and closes the screen. Icon and cover changes pass
 * through a picture-choice dialog, runtime permissions and activity results, with the process
 * field recording which image is being replaced.
 */
package com.mellatro.view.activity.settings

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.profile.ModifySelfEvent
import com.mellatro.comm.CommListener
import com.mellatro.comm.SelfVerifyComm
import com.mellatro.comm.dto.NameVerifyDto
import com.mellatro.common.Logger
import com.mellatro.constants.ExternalIntentRequest
import com.mellatro.databinding.ActivityEditProfileBinding
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SelfPicturesIntentLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Braze
import com.mellatro.model.LabelValueDto
import com.mellatro.model.ProfileModel
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.valueobject.type.ProfileUpdateEvent
import com.mellatro.tracking.action.impl.EditProfile
import com.mellatro.tracking.action.impl.OpenEditProfile
import com.mellatro.tracking.action.impl.VerifyRelease
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionActivity
import com.mellatro.ui.profile.LabelValueBottomSheetDialogFragment
import com.mellatro.ui.profile.YearPickerBottomSheetDialogFragment
import com.mellatro.ui.profile.data.LabelValueContextItems
import com.mellatro.ui.profile.data.YearPickerViewModelHolder
import com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel
import com.mellatro.ui.profile.viewModel.YearPickerViewModel
import com.mellatro.util.ImageUtils
import com.mellatro.util.SelectImageUtils
import com.mellatro.util.StorageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.Validators
import com.mellatro.util.tracking.VerifyTrackingParams
import com.mellatro.view.dialog.RealNameRegistrationCompleteDialogFragment
import com.mellatro.view.dialog.RealNameRegistrationDialogFragment
import com.mellatro.view.model.ProfileViewModel
import com.mellatro.view.widget.LoadingIndicator
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.header.WizardHeader
import com.vdurmont.emoji.EmojiParser
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.apache.commons.collections4.IteratorUtils
import org.apache.commons.lang3.StringUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * The RuntimePermissions annotation makes PermissionsDispatcher supply the
 * accessGalleryWithPermissionCheck and accessCameraWithPermissionCheck entry points and the result
 * router used in onRequestPermissionsResult; the NeedsPermission methods below are what those
 * entry points finally run.
 */
@AndroidEntryPoint
@RuntimePermissions
class EditProfileActivity : Hilt_EditProfileActivity() {

    /**
     * Inflated in onCreate before anything else touches a view; every view access in this class
     * goes through it, apart from the two row-title views looked up by id in
     * hideRecruitingSections.
     */
    private lateinit var binding: ActivityEditProfileBinding
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Created only in save, just before saveRequest, and dismissed in processSaveSuccess, so
     * processSaveSuccess relies on save having run first.
     */
    private lateinit var loadingIndicator: Dialog

    /**
     * Taken from the launching intent and passed to both the OpenEditProfile and EditProfile
     * analytics logs.
     */
    private var from: String? = null

    /**
     * The one editable model for the whole screen: set once by the first profile emission in
     * loadProfile, then written to by save, the picker observers and setNameFromCache, and read
     * back by processSaveSuccess. While it is still null, the category rows, the picker observers
     * and save all return without doing anything.
     */
    private var profileModel: ProfileModel? = null

    /**
     * Filled in initLabelViewModel; the row click listeners use it with !!, which works because
     * onCreate calls initUIComponents before initClickListener.
     */
    private var labelValueContextMenuViewModel: LabelValueContextMenuViewModel? = null
    private var yearPickerViewModel: YearPickerViewModel? = null
    /**
     * True only when the screen was opened through startWithSuggestion; initProfile then
     * highlights the empty fields.
     */
    private var withSuggestion = false

    // 最初の1件を読み飛ばし、プロフィール更新イベントのみを流す
    private val profileUpdateEvent: Flow<ProfileUpdateEvent> = CoroutineBus
        .bus
        .asFlow()
        .drop(1)
        .filter { it is ProfileUpdateEvent }
        .map { it as ProfileUpdateEvent }

    /**
     * Shared state of the image flow: the icon and cover clicks set it, the picture dialog's
     * cancel option resets it, onActivityResult passes it on to SelfPicturesIntentLogic and uses
     * it to pick a listener, and the listeners and notifyImageUpdated set it back to NONE.
     */
    var process = ImageSelectProcesses.NONE

    /**
     * Set by accessCamera when the camera is launched and read only when the TAKE_PICTURE result
     * comes back, so it carries the capture target across the external activity.
     */
    private var captureFile: Uri? = null

    /**
     * Maps the three dialog options to actions: gallery and photo go through the
     * permission-checked entry points, and cancel clears process, so a later result does not act
     * on a stale selection.
     */
    private fun showSelectPictureDialog() {
        SelectImageUtils.showSelectPictureDialog(this, object : SelectImageUtils.SelectPictureListener {
            override fun onOptionSelected(option: SelectImageUtils.SelectPictureCode) {
                if (option === SelectImageUtils.SelectPictureCode.SELECT_GALLERY) {
                    accessGalleryWithPermissionCheck()
                } else if (option === SelectImageUtils.SelectPictureCode.SELECT_TAKE_PHOTO) {
                    accessCameraWithPermissionCheck()
                } else if (option === SelectImageUtils.SelectPictureCode.SELECT_CANCEL) {
                    process = ImageSelectProcesses.NONE
                }
            }
        })
    }

    /**
     * Wires every tappable row. The three category rows follow one pattern: normalize the choices
     * from profileModel, open a LabelValueBottomSheetDialogFragment, and let
     * LabelValueContextItems report the tapped item to labelValueContextMenuViewModel, whose
     * observers in initLabelViewModel update both the label and the model.
     */
    private fun initClickListener() {
        binding.realNameRegisterButton.setOnClickListener {
            // A first registration opens the selection activity with isChange false, while the
            // change button below opens the registration dialog with isChange true.
            showRealNameRegistrationSelect(false)
        }
        binding.changeRealNameButton.setOnClickListener {
            showRealNameRegistrationDialog(true)
        }
        binding.cancelRealNameButton.setOnClickListener {
            // Nothing happens unless the user confirms; cancelRealName then deletes the
            // verification on the server.
            Notice.confirm(this, R.string.real_name_cancel_registration_title,
                R.string.yes, R.string.no,
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        cancelRealName()
                    }

                    override fun cancel() {}
                })
        }
        binding.iconView.setOnClickListener {
            // process is assigned straight after the dialog is shown, and that dialog's callback
            // runs cancel or the permission flows, so the later activity result can tell an icon
            // change from a cover change.
            showSelectPictureDialog()
            process = ImageSelectProcesses.SELECT_PROFILE_ICON
        }
        binding.settingJobRow.setOnClickListener {
            // Until the profile has loaded, taps on the category rows do nothing.
            val profileModel = profileModel ?: return@setOnClickListener
            val items = LabelValueContextItems.normalize(LabelValueContextItems.DialogType.JOB_CATEGORY, profileModel.jobCategories)
            val bottomSheet = LabelValueBottomSheetDialogFragment.newInstance(items)
            bottomSheet.setItemClickListener(LabelValueContextItems(labelValueContextMenuViewModel!!, bottomSheet))
            bottomSheet.show(
                    supportFragmentManager, "dialog")
        }
        binding.settingIndustryRow.setOnClickListener {
            val profileModel = profileModel ?: return@setOnClickListener
            val items = LabelValueContextItems.normalize(LabelValueContextItems.DialogType.INDUSTRY_CATEGORY, profileModel.industries)
            val bottomSheet = LabelValueBottomSheetDialogFragment.newInstance(items)
            bottomSheet.setItemClickListener(LabelValueContextItems(labelValueContextMenuViewModel!!, bottomSheet))
            bottomSheet.show(
                    supportFragmentManager, "dialog")
        }
        binding.genderRow.setOnClickListener {
            val profileModel = profileModel ?: return@setOnClickListener
            // Genders are copied into LabelValueDto items with value first and label second before
            // normalizing; a gender with a null value or label throws here.
            val items = ArrayList<LabelValueDto>()
            for (g in profileModel.genders) {
                items.add(LabelValueDto(g.value!!, g.label!!))
            }
            val normalizeItems = LabelValueContextItems.normalize(LabelValueContextItems.DialogType.GENDER_CATEGORY, items)
            val bottomSheet = LabelValueBottomSheetDialogFragment.newInstance(normalizeItems)
            bottomSheet.setItemClickListener(LabelValueContextItems(labelValueContextMenuViewModel!!, bottomSheet))
            bottomSheet.show(
                    supportFragmentManager, "dialog")
        }
        binding.coverView.setOnClickListener {
            showSelectPictureDialog()
            process = ImageSelectProcesses.SELECT_PROFILE_COVER
        }
        binding.birthday.setOnClickListener {
            // The keyboard is hidden first so it does not stay over the year picker bottom sheet.
            hideSoftKeyboard()
            val bottomSheet = YearPickerBottomSheetDialogFragment.newInstance(1981)
            // The chosen year is not returned here; it comes back through
            // yearPickerViewModel.onSaveYear, which initYearPickerViewModel observes.
            bottomSheet.setItemClickListener(YearPickerViewModelHolder(yearPickerViewModel!!))
            bottomSheet.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Setup order matters: the binding has to exist before initUIComponents, and the view models
     * created in initUIComponents have to exist before initClickListener builds listeners that use
     * them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        withSuggestion = intent.getBooleanExtra(EXTRA_KEY_WITH_SUGGESTION, false)
        from = intent.getStringExtra(EXTRA_KEY_FROM)

        initUIComponents()
        initClickListener()

        MellaTroApplication.getInstance().analytics.sendLog(OpenEditProfile(from), false)

        // The collector is tied to lifecycleScope, so it stops when the activity is destroyed;
        // each ProfileUpdateEvent received after the skipped first emission counts as a finished
        // save.
        lifecycleScope.launch {
            profileUpdateEvent.collect {
                processSaveSuccess()
            }
        }
    }

    /**
     * Both steps run on every resume, so changes made in the real-name or verification screens
     * show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshRealNameStatus()
        setNameFromCache()
    }

    /**
     * Only a successful registration shows the completion dialog and asks the view model to
     * reload; any other result code is ignored. loadProfile does not copy a reloaded profile into
     * profileModel once it is already set.
     */
    override fun handleRealNameRegistrationResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            showDialogFragment(RealNameRegistrationCompleteDialogFragment())

            // プロフィールのリロード
            viewModel.reload()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the PermissionsDispatcher router, which calls accessCamera,
        // accessGallery or the matching denied handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, including a cancelled camera or gallery, are dropped and
        // process keeps its value.
        if (resultCode == Activity.RESULT_OK) {
            // クロップ後の画像本体
            if (requestCode == 203) {
                // Every value of process except SELECT_PROFILE_ICON, NONE included, selects
                // coverLogicListener. For example, after a cover tap process is
                // SELECT_PROFILE_COVER and coverLogicListener receives the upload result.
                val logicListener = if (process == ImageSelectProcesses.SELECT_PROFILE_ICON) {
                    iconLogicListener
                } else {
                    coverLogicListener
                }
                SelfPicturesIntentLogic.handleCroppedImage(data!!, process, this, logicListener)
            }
            // 既存画像の選択
            else if (requestCode == ExternalIntentRequest.ACCESS_GALLERY_PICTURES.code()) {
                // A gallery pick is handed on together with process, which SelfPicturesIntentLogic
                // uses to treat it as an icon or a cover; the !! assumes an intent always comes
                // with a successful gallery result.
                SelfPicturesIntentLogic.handleSelectGallery(data!!, this, process)
            }
            // カメラからの画像撮影
            else if (requestCode == ExternalIntentRequest.TAKE_PICTURE.code()) {
                // data may be null for a camera result, so captureFile, saved when the camera was
                // launched, is passed along with it.
                SelfPicturesIntentLogic.handleTakePicture(this, data, process, captureFile)
            }
        }
    }

    /**
     * Runs for each ProfileUpdateEvent. It returns early when isCreated() is false or no profile
     * has loaded; otherwise it pushes the model's attributes to Braze, dismisses the indicator
     * from save, reloads the self entity in the background, logs the edit and closes the screen
     * with RESULT_CANCELED once the update notice is acknowledged.
     */
    fun processSaveSuccess() {
        if (!isCreated()) {
            return
        }
        val model = profileModel ?: return
        Braze.setStandardAttribute(model)
        loadingIndicator.dismiss()
        // The reload result is not waited for; a successful reload does nothing here and a failed
        // one only shows a network error, which can appear while the update notice is open.
        SelfLogic.getInstance().reloadSelf(object : LogicListener<SelfEntity> {
            override fun onSuccess(self: SelfEntity?) {

            }

            override fun onFailure(t: Throwable, self: SelfEntity?) {
                Notice.networkError(this@EditProfileActivity)
            }
        })
        MellaTroApplication.getInstance().analytics.sendLog(EditProfile(from), false)
        Notice.info(this, R.string.update, {
            setResult(Activity.RESULT_CANCELED)
            finish()
        })
    }

    /**
     * Copies names from the foundation cache into the model and form, so a name changed elsewhere
     * wins over what the profile held. A non-empty cached first name always updates the model, but
     * the text fields are refreshed only when the cached last name is also non-empty; with a
     * cached first name and an empty last name, the model changes while the fields keep their old
     * text.
     */
    private fun setNameFromCache() {
        val model = profileModel ?: return

        val entity = FoundationDataLogic.getInstance().loadDataFromCache() ?: return
        val firstName = entity.self.firstName
        val lastName = entity.self.lastName
        if (!StringUtils.isEmpty(firstName)) {
            model.firstName = entity.self.firstName
        }
        if (!StringUtils.isEmpty(lastName)) {
            model.lastName = entity.self.lastName
            binding.firstName.setText(model.firstName)
            binding.lastName.setText(model.lastName)
            binding.realLastName.setText(model.lastName)
            // The real-name field shows "-" instead of an empty first name, the same rule
            // initProfile applies.
            binding.realFirstName.setText(if (StringUtils.isNotEmpty(model.firstName)) model.firstName else "-")
        }
    }

    /**
     * Starts the verification-method selection screen with tracking marked as coming from the
     * profile; isChange goes into the tracking only.
     */
    private fun showRealNameRegistrationSelect(isChange: Boolean) {

        val tracking = VerifyTrackingParams()
        tracking.from = VerifyTrackingParams.From.PROFILE
        tracking.isChangeRealName = isChange

        NameVerificationSelectionActivity.start(
            this,
            tracking
        )
    }

    private fun showRealNameRegistrationDialog(isChange: Boolean) {
        val tracking = VerifyTrackingParams()
        tracking.from = VerifyTrackingParams.From.PROFILE
        tracking.isChangeRealName = isChange
        showDialogFragment(RealNameRegistrationDialogFragment.newInstance(tracking) as DialogFragment)
    }

    /**
     * Deletes the name verification on the server. On success the cached flag is cleared before
     * refreshRealNameStatus runs; on failure an alert with an empty title is shown and the screen
     * is left unchanged.
     */
    internal fun cancelRealName() {
        SelfVerifyComm().del(object : CommListener<NameVerifyDto> {
            override fun onSuccess(NameVerifyDto: NameVerifyDto?) {
                updateLocalCache()
                refreshRealNameStatus()
                sendReleaseRegistrationLog()
            }

            override fun onFailure(t: Throwable, NameVerifyDto: NameVerifyDto?) {
                Notice.alert(this@EditProfileActivity, "",
                        getString(R.string.real_name_cancel_registration_error_title))
            }
        })
    }

    private fun sendReleaseRegistrationLog() {
        MellaTroApplication.getInstance().analytics.sendLog(VerifyRelease(null, null), false)
    }

    /**
     * Does nothing when there is no cached foundation data. Otherwise it writes nameVerified =
     * false back to the cache so that the local state matches the cancelled registration.
     */
    private fun updateLocalCache() {
        val entity = FoundationDataLogic.getInstance().loadDataFromCache() ?: return
        entity.self.nameVerified = false
        FoundationDataLogic.getInstance().setDataToCache(entity)
    }

    /**
     * Chooses one of three layouts. When a real name still needs to be set, the editable names and
     * the registration prompt are shown. A private self shows the editable names without the
     * completion text. Every other case, including a null self, shows the read-only real-name
     * block with its completion text. The registration prompt is hidden in both of the last two
     * cases.
     */
    private fun refreshRealNameStatus() {
        if (UserLogic.getInstance().isNeedToSetRealName) {
            binding.nameBase.visibility = View.VISIBLE
            binding.realNameBase.visibility = View.GONE
            binding.realNameRegistrationBase.visibility = View.VISIBLE
        } else {
            val self = UserLogic.getInstance().self
            if (self != null && self.isPrivate) {
                binding.nameBase.visibility = View.VISIBLE
                binding.realNameBase.visibility = View.GONE
                binding.realNameCompleteText.visibility = View.GONE
            } else {
                binding.nameBase.visibility = View.GONE
                binding.realNameBase.visibility = View.VISIBLE
                binding.realNameCompleteText.visibility = View.VISIBLE
            }
            binding.realNameRegistrationBase.visibility = View.GONE
        }
    }

    /**
     * Order matters: loadProfile registers the profile observer before the picker view models
     * exist, and the picker observers ignore selections until that observer has set profileModel.
     */
    private fun initUIComponents() {
        initHeader()
        initCareerSection()

        loadProfile()

        loadSelfImage()
        initLabelViewModel()

        initYearPickerViewModel()
    }

    private fun hideRecruitingSections() {
        // Both fragments are looked up in the activity layout and hidden in one transaction; the
        // !! throws if either one is missing from the layout.
        val fragment = supportFragmentManager.findFragmentById(R.id.edit_recruit_setting_fragment)
        val historyFragment = supportFragmentManager.findFragmentById(R.id.application_history_fragment)

        supportFragmentManager.beginTransaction()
                .hide(fragment!!)
                .hide(historyFragment!!)
                .commit()

        findViewById<View>(R.id.setting_job_row_border).visibility = View.GONE
        findViewById<View>(R.id.setting_job_row_title).visibility = View.GONE
        binding.settingJobRow.visibility = View.GONE
    }

    private fun initHeader() {
        // The header's end action is the only place that starts save.
        binding.header.setState(WizardHeader.State.END) { save() }
        binding.header.showBackButton(this)
    }

    private fun initCareerSection() {
        binding.careerFragment.visibility = View.VISIBLE
    }

    private fun initLabelViewModel() {

        labelValueContextMenuViewModel = ViewModelProvider(this).get(LabelValueContextMenuViewModel::class.java)

        // Each of these observers ignores null values and selections made before the profile
        // loads; otherwise it shows the label in ZEBRABLACK and stores only the value in the
        // model, which save later sends.
        labelValueContextMenuViewModel!!.onSelectIndustryCategory.observe(this) { labelValueDto ->
            if (labelValueDto == null) {
                return@observe
            }
            val model = profileModel ?: return@observe
            binding.settingIndustry.text = labelValueDto.label
            binding.settingIndustry.setTextColor(resources.getColor(R.color.ZEBRABLACK, null))
            model.industry = labelValueDto.value
        }
        labelValueContextMenuViewModel!!.onSelectJobCategory.observe(this) { labelValueDto ->
            if (labelValueDto == null) {
                return@observe
            }
            val model = profileModel ?: return@observe
            binding.settingJob.text = labelValueDto.label
            binding.settingJob.setTextColor(resources.getColor(R.color.ZEBRABLACK, null))
            model.jobCategory = labelValueDto.value
        }
        labelValueContextMenuViewModel!!.onSelectGenderCategory.observe(this) { labelValueDto ->
            if (labelValueDto == null) {
                return@observe
            }
            val model = profileModel ?: return@observe
            binding.gender.text = labelValueDto.label
            binding.gender.setTextColor(resources.getColor(R.color.ZEBRABLACK, null))
            model.gender = labelValueDto.value
        }

    }

    private fun initYearPickerViewModel() {
        yearPickerViewModel = ViewModelProvider(this).get(YearPickerViewModel::class.java)
        // Unlike the category observers, this one updates the text even when profileModel is null,
        // and only the model write is skipped.
        yearPickerViewModel!!.onSaveYear.observe(this) { year ->
            binding.birthday.text = year.toString()
            profileModel?.birthYear = year
        }
    }

    private fun loadProfile() {
        // The flag is handed to the view model before observing, so the profile it loads can take
        // the suggestion mode into account.
        viewModel.withSuggestion.value = withSuggestion
        // Only the first emission is used: once profileModel is set, later emissions such as the
        // one after viewModel.reload() are ignored, so user edits are never overwritten by a
        // reload.
        viewModel.profile.observe(this) { model ->
            if (profileModel == null) {
                profileModel = model
                initProfile()
            }
        }
    }

    /**
     * Fills the form from profileModel. With a null model it creates an empty ProfileModel
     * instead, and the three label updates then show their hint texts.
     */
    private fun initProfile() {
        val model = profileModel
        if (model != null) {
            binding.editId.setText(SelfLogic.getInstance().selfId.toString())
            binding.firstName.setText(model.firstName)
            binding.lastName.setText(model.lastName)
            binding.editCompany.setText(model.company)
            binding.editJobTitle.setText(model.title)

            // An empty real name is shown as "-" rather than as a blank field.
            if (StringUtils.isNotEmpty(model.lastName)) {
                binding.realLastName.setText(model.lastName)
            } else {
                binding.realLastName.setText("-")
            }
            if (StringUtils.isNotEmpty(model.firstName)) {
                binding.realFirstName.setText(model.firstName)
            } else {
                binding.realFirstName.setText("-")
            }

            binding.editBio.setText(model.profile)
            setBirthday(model)
            // An empty string is bound when createSelfCoverPath returns null.
            binding.profileCoverImage.bindImageUrl(
                    UrlUtils.createSelfCoverPath(model.coverPath, SelfLogic.getInstance().selfId) ?: "")
            Logger.d("Glide4対応")

            if (withSuggestion) {
                setSuggestion()
            }
        } else {
            profileModel = ProfileModel()
        }
        updateJobCategory()
        updateGender()
        updateIndustry()
    }

    private fun loadSelfImage() {
        // The icon URL is built from the self id, and ImageUtils supplies the request headers for
        // loading it.
        val UrlStr = UserIconLogic.convertUserSelfIconUrl(SelfLogic.getInstance().selfId, true)
        val headers = ImageUtils.getInstance().generateHeaders(UrlStr)
        binding.selfIcon.bindImageUrl(UrlStr, true, generateHeaders = headers)
        Logger.v("画像表示")
    }

    /**
     * Highlights each empty field with the suggestion background: company, title, job category,
     * bio and a missing birth year. Fields that already have a value keep their normal background.
     */
    private fun setSuggestion() {
        val model = profileModel ?: return
        if (StringUtils.isEmpty(model.company)) {
            buildSuggestionBackground(binding.editCompanyRow)
        }
        if (StringUtils.isEmpty(model.title)) {
            buildSuggestionBackground(binding.editJobTitleRow)
        }
        if (StringUtils.isEmpty(model.jobCategory)) {
            buildSuggestionBackground(binding.settingJobRow)
        }
        if (StringUtils.isEmpty(model.profile)) {
            buildSuggestionBackground(binding.editBioRow)
        }
        if (model.birthYear == null) {
            buildSuggestionBackground(binding.birthdayRow)
        }
    }

    private fun buildSuggestionBackground(view: View) {
        view.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.suggestion_background))
    }

    /**
     * Without a birth year the label is left untouched, so the layout's default text stays.
     */
    private fun setBirthday(model: ProfileModel) {
        if (model.birthYear != null) {
            binding.birthday.text = model.birthYear.toString()
        }
    }

    private fun hideSoftKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Validates in order and stops at the first failure. Empty names give input_name, then the 60
     * limit is checked for last name, first name, company and job title, then the 1000 limit for
     * the bio, each showing its own alert. For example, "Ken 😀" is trimmed first and has its emoji
     * removed afterwards, leaving "Ken " with a trailing space.
     */
    private fun save() {
        val model = profileModel ?: return
        val lastName = EmojiParser.removeAllEmojis(binding.lastName.text.toString().trim())
        val firstName = EmojiParser.removeAllEmojis(binding.firstName.text.toString().trim())
        val company = EmojiParser.removeAllEmojis(binding.editCompany.text.toString().trim())
        val title = EmojiParser.removeAllEmojis(binding.editJobTitle.text.toString().trim())
        val bio = EmojiParser.removeAllEmojis(binding.editBio.text.toString().trim())

        if (!isValidName(lastName, firstName)) {
            Notice.alert(this, getString(R.string.input_name))
        } else if (isValidLastNameJa(lastName) && isValidFirstNameJa(firstName)) {
            if (isValidCompany(company) && isValidJobTitle(title)) {
                if (isValidBio(bio)) {
                    // Returns without saving, and without showing the indicator, when the cache
                    // has no foundation data or self.
                    FoundationDataLogic.getInstance().loadDataFromCache()?.self ?: return

                    // The model is changed only after every check has passed, so a rejected save
                    // leaves it as it was.
                    model.lastName = lastName
                    model.firstName = firstName
                    model.company = company
                    model.title = title
                    model.profile = bio

                    val fragment = supportFragmentManager.findFragmentById(R.id.edit_recruit_setting_fragment)
                    // Recruit fields are copied only when the embedded fragment is an
                    // EditRecruitSettingFragment; the !! calls expect its model and profile value
                    // to be loaded by now.
                    if (fragment is EditRecruitSettingFragment) {
                        val recruitModel = fragment.model
                        val recruitProfile = recruitModel!!.profile.value

                        model.salary = recruitProfile!!.salary
                        model.pr = recruitProfile.pr
                        model.careerChangeMotivation = recruitProfile.careerChangeMotivation
                        model.scoutEnabled = recruitProfile.scoutEnabled
                    }

                    // The indicator stays up until processSaveSuccess dismisses it.
                    loadingIndicator = LoadingIndicator.show(this, getString(R.string.updating))
                    saveRequest(model)
                }
            }
        }
    }

    /**
     * Only starts the save; its completion is handled by the ProfileUpdateEvent collector started
     * in onCreate.
     */
    private fun saveRequest(profileModel: ProfileModel) {
        viewModel.saveProfile(profileModel)
    }

    /**
     * Finds the first job category whose value equals model.jobCategory and shows its label, or
     * the hint when nothing matches. A null jobCategory matches only an entry whose value is also
     * null. updateGender and updateIndustry follow the same lookup.
     */
    private fun updateJobCategory() {
        val model = profileModel ?: return

        val label = IteratorUtils.find(model.jobCategories.iterator()) {
            it.value == model.jobCategory
        }?.label
        if (label != null) {
            binding.settingJob.text = label
        } else {
            binding.settingJob.text = getString(R.string.edit_profile_hint_job)
        }
        // BLACK_TEXT is set even when only the hint is shown.
        binding.settingJob.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT))
    }

    private fun updateGender() {
        val model = profileModel ?: return
        val gender = IteratorUtils.find(model.genders.iterator()) { g ->
            g.value == model.gender
        }

        val genderLabel = gender?.label
        if (genderLabel != null) {
            binding.gender.text = genderLabel
        } else {
            binding.gender.text = getString(R.string.gender)
        }
        binding.gender.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT))
    }

    private fun updateIndustry() {
        val model = profileModel ?: return
        val label = IteratorUtils.find(model.industries.iterator()) {
            it.value == model.industry
        }?.label
        if (label != null) {
            binding.settingIndustry.text = label
        } else {
            binding.settingIndustry.text = getString(R.string.student_registration_industry_select_hint)
        }
        binding.settingIndustry.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT))
    }

    /**
     * On success the cover key is refreshed before the URL is built, then the image is reloaded
     * from a new path when the model has no cover path, or from the existing path otherwise. After
     * that notifyImageUpdated cleans up and resets process.
     */
    private val coverLogicListener = object : LogicListener<ByteArray> {
        override fun onSuccess(t: ByteArray?) {
            UrlUtils.updateSelfCoverKey()
            val uid = SelfLogic.getInstance().selfId
            val model = profileModel ?: return
            if (StringUtils.isEmpty(model.coverPath)) {
                val coverUrl = UrlUtils.createSelfCoverPath(UrlUtils.convertUserCoverUrl(uid), uid)
                val headers = ImageUtils.getInstance().generateHeaders(coverUrl)
                binding.profileCoverImage.bindImageUrl(coverUrl, generateHeaders = headers)
                Logger.v("画像表示")
            } else {
                val TmpCover = UrlUtils.createSelfCoverPath(model.coverPath, uid)
                val headers = ImageUtils.getInstance().generateHeaders(TmpCover)
                binding.profileCoverImage.bindImageUrl(TmpCover, generateHeaders = headers)
                Logger.d("Glide4対応")
            }
            notifyImageUpdated()
        }

        // Failures after the activity is gone are ignored; otherwise a network error is shown and
        // process is reset so a stray result is not treated as part of this change.
        override fun onFailure(t: Throwable, bytes: ByteArray?) {
            if (!isCreated) {
                return
            }
            Notice.networkError(this@EditProfileActivity)
            process = ImageSelectProcesses.NONE
        }
    }

    /**
     * Shows the new icon straight from the uploaded bytes instead of reloading it by URL, after
     * refreshing the icon key. A null array is decoded with length 0.
     */
    private val iconLogicListener = object : LogicListener<ByteArray> {
        override fun onSuccess(t: ByteArray?) {
            if (!isCreated) {
                return
            }
            UrlUtils.updateSelfIconKey()
            try {
                val image = BitmapDrawable(resources, BitmapFactory.decodeByteArray(t, 0, t?.size ?: 0))
                binding.selfIcon.bindImageUrl("", drawable = image)
                Logger.d("Glide4対応")
            } catch (e: IOException) {
                Logger.e(e)
            }
        }

        override fun onFailure(t: Throwable, bytes: ByteArray?) {
            if (!isCreated) {
                return
            }
            Notice.networkError(this@EditProfileActivity)
            process = ImageSelectProcesses.NONE
        }
    }

    /**
     * True only when neither name is empty according to Validators.containEmpty; save checks this
     * before any length rule.
     */
    private fun isValidName(familyName: String, firstName: String): Boolean {
        return !Validators.containEmpty(familyName, firstName)
    }

    /**
     * Each length check shows its own alert, titled with the invalid_data prefix plus the field
     * name, and returns false, so save stops at the first field that is too long.
     */
    private fun isValidLastNameJa(lastNameJa: String): Boolean {
        if (!Validators.lessOrEqual(lastNameJa, 60)) {
            Notice.alert(this, dataErrorMessage(getString(R.string.last_name)),
                getString(R.string.too_long))
            return false
        }
        return true
    }

    private fun isValidFirstNameJa(firstNameJa: String): Boolean {
        if (!Validators.lessOrEqual(firstNameJa, 60)) {
            Notice.alert(this, dataErrorMessage(getString(R.string.first_name)),
                getString(R.string.too_long))
            return false
        }
        return true
    }

    private fun isValidCompany(company: String): Boolean {
        if (!Validators.lessOrEqual(company, 60)) {
            Notice.alert(this, dataErrorMessage(getString(R.string.company)),
                getString(R.string.too_long))
            return false
        }
        return true
    }

    private fun isValidJobTitle(title: String): Boolean {
        if (!Validators.lessOrEqual(title, 60)) {
            Notice.alert(this, dataErrorMessage(getString(R.string.job_title)),
                getString(R.string.too_long))
            return false
        }
        return true
    }

    /**
     * The bio allows up to 1000 where the other fields allow 60, and it shows the separate
     * too_long_bio message.
     */
    private fun isValidBio(bio: String): Boolean {
        if (!Validators.lessOrEqual(bio, 1000)) {
            Notice.alert(this, dataErrorMessage(getString(R.string.bio)),
                getString(R.string.too_long_bio))
            return false
        }
        return true
    }

    /**
     * Puts the invalid_data text in front of the field name, with no separator added.
     */
    private fun dataErrorMessage(str: String): String {
        return getString(R.string.invalid_data) + str
    }

    /**
     * Runs only after camera and external-storage write permission have been granted, and keeps
     * the returned Uri so the TAKE_PICTURE result can find the captured file.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    fun accessCamera() {
        captureFile = StorageUtils.accessCamera(this,
            "self",
            ExternalIntentRequest.TAKE_PICTURE.code())
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    fun deniedCameraPermission() {
        // When a rationale should be shown, a toast is enough; otherwise the alert offers to open
        // the app settings, since the system dialog will not ask again.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getString(R.string.failed_to_invoke_camera), Toast.LENGTH_LONG).show()
        } else {
            Notice.alert(this, getString(R.string.failed_to_invoke_camera_title),
                getString(R.string.failed_to_invoke_camera),
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        StorageUtils.accessSetting(this@EditProfileActivity)
                    }

                    override fun cancel() {}
                })
        }
    }

    /**
     * Runs only after read permission has been granted; the pick comes back to onActivityResult as
     * ACCESS_GALLERY_PICTURES.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun accessGallery() {
        StorageUtils.accessGallery(this,
            ExternalIntentRequest.ACCESS_GALLERY_PICTURES.code())
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun deniedGalleryPermission() {
        // The toast is chosen from the WRITE_EXTERNAL_STORAGE rationale, and the settings alert is
        // shown otherwise.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getString(R.string.failed_to_invoke_gallery), Toast.LENGTH_LONG).show()
        } else {
            Notice.alert(this, getString(R.string.failed_to_invoke_gallery_title),
                getString(R.string.failed_to_invoke_gallery),
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        StorageUtils.accessSetting(this@EditProfileActivity)
                    }

                    override fun cancel() {}
                })
        }
    }

    /**
     * Dispatches photo results like onActivityResult does, with three differences: the 203 branch
     * runs only when process is not NONE and resets process after handing off, other codes are
     * resolved through ExternalIntentRequest.valueOf, and a gallery result with null data is
     * skipped.
     */
    private fun handlePhotoResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // クロップ後の画像本体
        if (requestCode == 203) {
            if (process != ImageSelectProcesses.NONE) {
                val logicListener = if (process == ImageSelectProcesses.SELECT_PROFILE_ICON) {
                    iconLogicListener
                } else {
                    coverLogicListener
                }
                SelfPicturesIntentLogic.handleCroppedImage(data!!, process, this, logicListener)
                process = ImageSelectProcesses.NONE
            }
        } else {
            // 既存画像の選択
            val request = ExternalIntentRequest.valueOf(requestCode)
            if (request == ExternalIntentRequest.ACCESS_GALLERY_PICTURES) {
                data?.let { SelfPicturesIntentLogic.handleSelectGallery(it, this, process) }
            } else if (request == ExternalIntentRequest.TAKE_PICTURE) {
                SelfPicturesIntentLogic.handleTakePicture(this, data, process, captureFile)
            }
        }
    }

    /**
     * Finishes a cover change: it deletes temporary image files, posts ModifySelfEvent on the
     * BusHolder bus for other screens, shows the update notice and resets process.
     */
    private fun notifyImageUpdated() {
        StorageUtils.clearTempImageFiles(this)
        BusHolder.getBus().post(ModifySelfEvent())
        Notice.info(this, R.string.update)
        process = ImageSelectProcesses.NONE
    }

    companion object {
        private const val EXTRA_KEY_WITH_SUGGESTION = "with-suggestion"
        private const val EXTRA_KEY_FROM = "from"

        @JvmStatic
        fun start(activity: Activity, from: String) {
            activity.startActivity(buildIntent(activity, from))
        }

        @JvmStatic
        fun startWithSuggestion(activity: Activity, from: String) {
            val intent = buildIntent(activity, from)
            intent.putExtra(EXTRA_KEY_WITH_SUGGESTION, true)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(activity: Activity, from: String, code: Int) {
            activity.startActivityForResult(buildIntent(activity, from), code)
        }

        private fun buildIntent(activity: Activity, from: String): Intent {
            // The application context is enough for building the intent, since startActivity is
            // called on the activity passed in.
            val intent = Intent(activity.applicationContext, EditProfileActivity::class.java)
            intent.putExtra(EXTRA_KEY_FROM, from)
            return intent
        }
    }
}
