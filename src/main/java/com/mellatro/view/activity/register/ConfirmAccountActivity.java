/*
 * Shows the account confirmation profile form, fills it once from RegisterProfileViewModel's
 * profile LiveData, and writes every edit back into one shared RegisterProfileModel. Bottom-sheet
 * choices come back through observers on LabelValueContextMenuViewModel and YearPickerViewModel.
 * Work and academic entries live in the works and academics lists, and their views are rebuilt
 * after each add, edit or delete. On the header's next action, applyModel copies the form into the
 * model, validators run, saveProfile sends it through SelfLogic, and on success a confirm dialog
 * leads on to RealNameConfirmAccountActivity or BootstrapActivity. Camera and gallery results go
 * to an image cropper, and runtime permissions are handled by the generated dispatcher.
 */
package com.mellatro.view.activity.register;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.mellatro.R;
import com.mellatro.account.data.CareerType;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.RegisterProfileDto;
import com.mellatro.constants.Constants;
import com.mellatro.constants.ExternalIntentRequest;
import com.mellatro.constants.RequestCode;
import com.mellatro.content.PicksIntent;
import com.mellatro.core.Size;
import com.mellatro.databinding.ActivityConfirmAccountBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.SocialLogic;
import com.mellatro.model.AcademicHistoryModel;
import com.mellatro.model.Analytics;
import com.mellatro.model.Braze;
import com.mellatro.model.CareerData;
import com.mellatro.model.GenderModel;
import com.mellatro.model.LabelValueDto;
import com.mellatro.model.ProfileModel;
import com.mellatro.model.RegisterProfileModel;
import com.mellatro.model.WorkHistoryModel;
import com.mellatro.model.valueobject.log.braze.InstallFinished;
import com.mellatro.tracking.action.impl.OpenProfile;
import com.mellatro.tracking.action.impl.SetProfile;
import com.mellatro.ui.profile.LabelValueBottomSheetDialogFragment;
import com.mellatro.ui.profile.YearPickerBottomSheetDialogFragment;
import com.mellatro.ui.profile.data.LabelValueContextItems;
import com.mellatro.ui.profile.data.YearPickerViewModelHolder;
import com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel;
import com.mellatro.ui.profile.viewModel.YearPickerViewModel;
import com.mellatro.util.Preferences;
import com.mellatro.util.StorageUtils;
import com.mellatro.util.Validators;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.settings.EditCareerActivity;
import com.mellatro.view.model.RegisterProfileViewModel;
import com.mellatro.view.widget.ActionSheet;
import com.mellatro.view.widget.AddCareerView;
import com.mellatro.view.widget.CareerView;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.SelectionItem;
import com.mellatro.view.widget.dialog.Notice;
import com.mellatro.view.widget.header.WizardHeader;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.IteratorUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permissions library generates ConfirmAccountActivityPermissionsDispatcher from these
 * annotations. CareerViewCallback is implemented so each CareerView row reports taps to onSelect
 * and onMore.
 */
@RuntimePermissions
public final class ConfirmAccountActivity extends Hilt_ConfirmAccountActivity implements CareerView.CareerViewCallback {
    /**
     * Uri returned by StorageUtils.accessCamera when the camera is launched. handleTakePicture
     * falls back to it when the camera result intent carries no data Uri.
     */
    private Uri captureFile;

    private ActivityConfirmAccountBinding binding;
    /**
     * Filled from the first non-null profile emission. Every observer and click handler below
     * reads or writes this one instance, and applyModel overwrites its fields just before saving.
     */
    private RegisterProfileModel profileModel;
    private RegisterProfileViewModel viewModel;
    private LabelValueContextMenuViewModel labelValueContextMenuViewModel;
    private YearPickerViewModel yearPickerViewModel;
    /**
     * Gender options taken from the profile. getGenderModel uses them to map the label shown on
     * screen back to a gender model.
     */
    private List<GenderModel> sexList;
    /**
     * Working copies of the career entries that are edited on this screen. applyModel converts
     * them back into WorkHistoryModel and AcademicHistoryModel lists.
     */
    private List<CareerData> works = new ArrayList<>();
    private List<CareerData> academics = new ArrayList<>();

    /**
     * Field-injected through the generated Hilt_ base class. It is used for the SetProfile log and
     * the install-finished log.
     */
    @Inject
    public Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView because every later step reads views
        // through it.
        binding = ActivityConfirmAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUIComponent();
    }

    @Override
    protected boolean useIcepick() {
        return false;
    }

    private void initUIComponent() {
        // The profile observer is registered first, then the selection observers and click
        // listeners, all of which write into profileModel.
        loadProfile();
        initLabelViewModel();
        initYearPickerViewModel();
        initSetOnClickListener();
    }

    private void loadProfile() {
        viewModel = new ViewModelProvider(this).get(RegisterProfileViewModel.class);
        viewModel.getProfile().observe(this, model -> {
            // Only the first emission fills the form. Later emissions are ignored so they cannot
            // overwrite what the user has typed. A null model leaves profileModel null, and the
            // next emission gets another try.
            if (ConfirmAccountActivity.this.profileModel == null) {
                profileModel = model;
                initProfile();
            }
        });
    }

    private void initLabelViewModel() {
        labelValueContextMenuViewModel = new ViewModelProvider(this).get(LabelValueContextMenuViewModel.class);
        labelValueContextMenuViewModel.getOnSelectIndustryCategory().observe(this, new Observer<LabelValueDto>() {
            @Override
            public void onChanged(LabelValueDto dto) {
                // A null selection is skipped, so the button text and the model stay unchanged.
                if (dto == null) return;

                binding.selectIndustry.setText(dto.getLabel());
                binding.selectIndustry.setTextColor(getResources().getColor(R.color.ZEBRABLACK, null));
                // The button shows the label, while the model stores the matching value code.
                profileModel.setIndustry(dto.getValue());
            }
        });
        labelValueContextMenuViewModel.getOnSelectJobCategory().observe(this, new Observer<LabelValueDto>() {
            @Override
            public void onChanged(LabelValueDto dto) {
                if (dto == null) return;

                binding.selectJob.setText(dto.getLabel());
                binding.selectJob.setTextColor(getResources().getColor(R.color.ZEBRABLACK, null));
                profileModel.setJobCategory(dto.getValue());
            }
        });
        labelValueContextMenuViewModel.getOnSelectGenderCategory().observe(this, new Observer<LabelValueDto>() {
            @Override
            public void onChanged(LabelValueDto dto) {
                if (dto == null) return;

                binding.gender.setText(dto.getLabel());
                binding.gender.setTextColor(getResources().getColor(R.color.ZEBRABLACK, null));
                profileModel.setGender(dto.getValue());
            }
        });
    }

    private void initYearPickerViewModel() {
        yearPickerViewModel = new ViewModelProvider(this).get(YearPickerViewModel.class);
        // A saved year is both shown as text and stored as the birth year.
        yearPickerViewModel.getOnSaveYear().observe(this, (year) -> {
            binding.birthday.setText(String.valueOf(year));
            profileModel.setBirthYear(year);
        });
    }

    private void initProfile() {
        // Fields are filled directly from the model. Each selector then maps its stored value code
        // to a display label, or shows a hint text when none matches.
        if (profileModel != null) {
            //プロフィール
            binding.firstName.setText(profileModel.getFirstName());
            binding.familyName.setText(profileModel.getLastName());
            String mailAddress = profileModel.getMailAddress();
            if (mailAddress != null && !mailAddress.isEmpty()) {
                binding.email.setText(mailAddress);
                // A non-empty address from the profile is locked. An empty or missing one leaves
                // the field editable, and isValidMail still checks it on next.
                binding.email.setEnabled(false);
            }
            binding.company.setText(profileModel.getCompany());
            binding.title.setText(profileModel.getTitle());
            sexList = profileModel.getGenders();

            //プロフェッショナル経歴・学歴
            loadHistories();
            updateJobCategory();
            setupWorkHistories();
            setupAcademicHistories();

            //職業
            setBirthday(profileModel);
            updateJobCategory();
            updateIndustry();
            updateGender();

            // The OpenProfile log is sent each time the form is filled, which is once per activity
            // instance because of the guard in loadProfile.
            MellaTroApplication.getInstance().analytics.sendLog(new OpenProfile(), false);
            binding.header.setState(WizardHeader.State.INPROGRESS, (view) -> {
                // The next action does nothing unless isCreated() reports true.
                if (!isCreated()) return;
                handleNextButton();
            });

            binding.familyName.requestFocus();
        }
    }

    private void updateGender() {
        String gender = null;
        // Finds the first gender whose value equals the stored gender. For example, stored "m"
        // matches an option with value "m" and shows its label. With no match, the generic gender
        // hint is shown.
        GenderModel genderModel = IteratorUtils.find(
                profileModel.getGenders().iterator(), x -> x.getValue().equals(profileModel.getGender()));
        if (genderModel!=null) gender = genderModel.getLabel();
        if (gender != null) {
            binding.gender.setText(gender);
        } else {
            binding.gender.setText(getString(R.string.gender));
        }
        binding.gender.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT));
    }

    /**
     * Same lookup as updateGender, over the industries: the stored industry code is mapped to its
     * label, or the industry hint is shown.
     */
    private void updateIndustry() {
        String industry = null;
        LabelValueDto industryLabel = IteratorUtils.find(profileModel.getIndustries().iterator(), x -> x.getValue().equals(profileModel.getIndustry()));
        if (industryLabel!=null) industry = industryLabel.getLabel();
        if (industry != null) {
            binding.selectIndustry.setText(industry);
        } else {
            binding.selectIndustry.setText(getString(R.string.student_registration_industry_select_hint));
        }
        binding.selectIndustry.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT));
    }

    private void setBirthday(ProfileModel profileModel) {
        // The birthday text is left untouched when no birth year is stored.
        if (profileModel.getBirthYear() != null) {
            binding.birthday.setText(String.valueOf(profileModel.getBirthYear()));
        }
    }

    private void updateJobCategory() {
        String jobCategory = null;
        // Maps the stored job category code to its label, or shows the job hint when no entry
        // matches.
        LabelValueDto jobLabel = IteratorUtils.find(profileModel.getJobCategories().iterator(), x -> x.getValue().equals(profileModel.getJobCategory()));
        if (jobLabel!=null) jobCategory = jobLabel.getLabel();
        if (jobCategory != null) {
            binding.selectJob.setText(jobCategory);
        } else {
            binding.selectJob.setText(getString(R.string.edit_profile_hint_job));
        }
        binding.selectJob.setTextColor(ContextCompat.getColor(this, R.color.BLACK_TEXT));
    }

    /**
     * Scans every entry, so the last one whose label equals the text wins. If the text matches no
     * label, as when the hint is still shown, a new empty GenderModel is returned instead of null.
     */
    private GenderModel getGenderModel(@NonNull String gender) {
        GenderModel result = new GenderModel();
        for (GenderModel m : sexList) {
            if (gender.equals(m.getLabel())) {
                result = m;
            }
        }
        return result;
    }

    private void loadHistories() {
        // Entries are appended to works and academics, not replacing them. This runs once, from
        // the guarded initProfile.
        if (profileModel == null) return;

        for (WorkHistoryModel model : profileModel.getWorkHistories()) {
            works.add(CareerData.of(model));
        }
        for (AcademicHistoryModel model : profileModel.getAcademicHistories()) {
            academics.add(CareerData.of(model));
        }
    }

    private void setupWorkHistories() {

        // All existing child views are removed so that repeated rebuilds after a merge or removal
        // do not stack duplicate rows.
        binding.workHistories.removeAllViews();

        AddCareerView addCareerView = new AddCareerView(this);
        addCareerView.setOnClickListener(v -> EditCareerActivity.start(this, CareerType.WORK));
        for (CareerData work : works) {

            CareerView careerView = new CareerView(this);
            binding.workHistories.addView(careerView);
            // layout is called after addView, with this activity as the callback, so taps on the
            // row reach onSelect or onMore.
            careerView.layout(work, this, true);
        }

        // The add button is always added after the entries, so it stays the last child.
        binding.workHistories.addView(addCareerView);
        addCareerView.layout(getString(R.string.work_histories));

        // The section label is hidden while there are no work entries.
        int visibility = (works.isEmpty() ? View.GONE : View.VISIBLE);
        binding.jobLabel.setVisibility(visibility);
    }

    private void setupAcademicHistories() {

        // Mirrors setupWorkHistories for the academic list and its add button.
        binding.academicHistories.removeAllViews();

        AddCareerView addCareerView = new AddCareerView(this);
        addCareerView.setOnClickListener(v -> EditCareerActivity.start(this, CareerType.ACADEMIC));
        for (CareerData academic : academics) {

            CareerView careerView = new CareerView(this);
            binding.academicHistories.addView(careerView);
            careerView.layout(academic, this, true);
        }

        binding.academicHistories.addView(addCareerView);
        addCareerView.layout(getString(R.string.academic_histories));

        int visibility = (academics.isEmpty() ? View.GONE : View.VISIBLE);
        // The academic label is hidden while there are no academic entries.
        binding.academicLabel.setVisibility(visibility);
    }

    private void handleNextButton() {

        // The form must be copied into the model first, because the checks below read their values
        // from profileModel.
        applyModel();

        String lastName = profileModel.getLastName();
        String firstName = profileModel.getFirstName();
        String mail = profileModel.getMailAddress();
        String company = profileModel.getCompany();
        String jobTitle = profileModel.getTitle();

        // The checks short-circuit in order: mail, company, title, then name. Only the first
        // failing check shows its alert, and nothing is saved.
        if (isValidMail(mail) && isValidCompany(company) && isValidJobTitle(jobTitle) && isValidName(lastName, firstName)) {
            saveProfile(new LogicListener<RegisterProfileDto>() {
                @Override
                public void onSuccess(RegisterProfileDto dto) {

                    // The confirm dialog opens right after a successful save. The logs below run
                    // without waiting for it.
                    showMailConfirmDialog(lastName, firstName, mail, company, jobTitle);
                    // The install-finished event is sent at most once per installation, tracked by
                    // a persisted Preferences flag.
                    if (!Preferences.getIsSendInstallFinished(ConfirmAccountActivity.this)) {
                        analytics.sendBrazeLog(new InstallFinished());
                        Preferences.setIsSendInstallFinished(ConfirmAccountActivity.this, true);
                    }

                    Braze.INSTANCE.setStandardAttribute(profileModel);
                }

                @Override
                public void onFailure(Throwable e, RegisterProfileDto data) {
                    Notice.alert(ConfirmAccountActivity.this, e, getString(R.string.confirm_account_profile_registration_failed));
                }
            });
        }
    }

    private void showMailConfirmDialog(String lastName, String firstName, String mail, String company, String jobTitle) {
        int title = R.string.account_confirm_mail_confirmation_dialog_title;
        int description = R.string.account_confirm_mail_confirmation_dialog_description;
        int ok = R.string.yes;

        // The ok button commits the account. The cancel callback does nothing, which leaves the
        // user on this screen with the profile already saved.
        Notice.confirm(this, title, description, ok, -1, new Notice.ConfirmCallback() {
            @Override
            public void ok() {

                commitAccount(lastName, firstName, mail, company, jobTitle);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void commitAccount(String familyName, String givenName, String mail, String company, String jobTitle) {
        // The target activity depends on SocialLogic's social status. Note that start takes the
        // given name before the family name, the reverse order of the parameters here.
        if (SocialLogic.getInstance().getSocialStatus().getHasFacebook()) {
            RealNameConfirmAccountActivity.start(this, givenName, familyName, mail, company, jobTitle);
        } else {
            startActivity(new PicksIntent(this, BootstrapActivity.class));
        }
    }

    private void applyModel() {

        // プロフィール
        profileModel.setFirstName(getTrimString(binding.firstName));
        profileModel.setLastName(getTrimString(binding.familyName));
        profileModel.setMailAddress(getTrimString(binding.email));
        profileModel.setCompany(getTrimString(binding.company));
        profileModel.setTitle(getTrimString(binding.title));
        // Gender is worked out from the displayed label, not from the last selection. If that
        // label matches no option, the value comes from an empty GenderModel.
        profileModel.setGender(getGenderModel(binding.gender.getText().toString()).getValue());

        // プロフェッショナル経歴・学歴
        profileModel.setWorkHistories(WorkHistoryModel.transform(works));
        profileModel.setAcademicHistories(AcademicHistoryModel.transform(academics));

        // Copies the scout setting from its checkbox into the model.
        profileModel.setScoutEnabled(binding.settingScout.isChecked());

    }

    private void initSetOnClickListener() {
        binding.selectIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists the normalized industries. A tap is sent through
                // labelValueContextMenuViewModel to the industry observer in initLabelViewModel.
                LabelValueBottomSheetDialogFragment bottomSheet = LabelValueBottomSheetDialogFragment.newInstance(LabelValueContextItems.normalize(LabelValueContextItems.DialogType.INDUSTRY_CATEGORY, profileModel.getIndustries()));
                bottomSheet.setItemClickListener(new LabelValueContextItems(labelValueContextMenuViewModel, bottomSheet));
                bottomSheet.show(getSupportFragmentManager(), "dialog");
            }
        });
        binding.selectJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the industry sheet, but over job categories, ending in the job
                // category observer.
                LabelValueBottomSheetDialogFragment bottomSheet = LabelValueBottomSheetDialogFragment.newInstance(LabelValueContextItems.normalize(LabelValueContextItems.DialogType.JOB_CATEGORY, profileModel.getJobCategories()));
                bottomSheet.setItemClickListener(new LabelValueContextItems(labelValueContextMenuViewModel, bottomSheet));
                bottomSheet.show(getSupportFragmentManager(), "dialog");
            }
        });
        binding.gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender models are turned into LabelValueDto pairs of value and label, so the
                // shared label/value sheet can show them.
                List<LabelValueDto> list = new ArrayList<>();
                for (GenderModel g : profileModel.getGenders()) {
                    list.add(new LabelValueDto(g.getValue(), g.getLabel()));
                }
                LabelValueBottomSheetDialogFragment bottomSheet = LabelValueBottomSheetDialogFragment.newInstance(LabelValueContextItems.normalize(LabelValueContextItems.DialogType.GENDER_CATEGORY, list));
                bottomSheet.setItemClickListener(new LabelValueContextItems(labelValueContextMenuViewModel, bottomSheet));
                bottomSheet.show(getSupportFragmentManager(), "dialog");
            }
        });
        binding.birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year picked here is delivered through yearPickerViewModel to the observer in
                // initYearPickerViewModel.
                YearPickerBottomSheetDialogFragment bottomSheet = YearPickerBottomSheetDialogFragment.newInstance(1981);
                bottomSheet.setItemClickListener(new YearPickerViewModelHolder(yearPickerViewModel));
                bottomSheet.show(getSupportFragmentManager(), "dialog");
            }
        });
    }

    @Override
    public void onSelect(CareerData careerData) {
        // Opens the editor with the existing entry. The edited entry comes back in
        // onActivityResult under REQUEST_CODE_EDIT_CAREER.
        EditCareerActivity.start(this, careerData.getType(), careerData);
    }

    @Override
    public void onMore(CareerData careerData) {
        // The sheet has a single item, delete, at index 0, so only index 0 removes the entry.
        new ActionSheet.Builder(this, getSupportFragmentManager())
            .item(SelectionItem.of(R.drawable.ic_comment_delete, getString(R.string.delete)))
            .onSelectedListener(selectedIndex -> {
                if (selectedIndex == 0) {
                    removeCareer(careerData);
                }
            })
            .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher reads grantResults and calls accessCamera, accessGallery or the
        // denied handler.
        ConfirmAccountActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored, including cancelled career edits.
        if (resultCode == RESULT_OK) {
            // REQUEST_CODE_EDIT_CAREER: result from EditCareerActivity
            if (requestCode == RequestCode.REQUEST_CODE_EDIT_CAREER) {
                handleCareerData(data);
                return;
            }

            // Any other request code is mapped to ExternalIntentRequest. A gallery result without
            // data is skipped.
            ExternalIntentRequest request = ExternalIntentRequest.valueOf(requestCode);
            if (request == ExternalIntentRequest.ACCESS_GALLERY_PICTURES && data != null) {
                handleSelectGallery(data);
            } else if (request == ExternalIntentRequest.TAKE_PICTURE) {
                // Camera results are handled even when data is null, because the photo can then be
                // found through captureFile.
                handleTakePicture(data);
            }
        }
    }

    private void handleSelectGallery(Intent data) {

        // StorageUtils turns the gallery intent into a File. A null file and the error callback
        // both show the same failure alert.
        StorageUtils.selectGalleryPicture(getApplicationContext(), data, new StorageUtils.GalleryAccessListener() {
            @Override
            public void complete(File file) {
                if (file != null) {
                    crop(file);
                } else {
                    Notice.alert(ConfirmAccountActivity.this, R.string.fail_get_picture);
                }
            }

            @Override
            public void error() {
                Notice.alert(ConfirmAccountActivity.this, R.string.fail_get_picture);
            }
        });
    }

    private void handleTakePicture(Intent data) {
        Uri uri;
        // A Uri in the result intent takes priority. Otherwise the Uri stored when the camera was
        // launched is used.
        if (data != null && data.getData() != null) {
            uri = data.getData();
        } else {
            uri = captureFile;
        }

        if (uri != null) {
            crop(uri);
        } else {
            Notice.alert(ConfirmAccountActivity.this, R.string.fail_take_picture);
        }
    }

    private void crop(final File file) {

        // Wraps the File as a file Uri so both image sources share the Uri cropper.
        crop(Uri.fromFile(file));
    }

    private void crop(final Uri imageUri) {
        // The crop frame is locked to PROFILE_ICON's width-to-height ratio, and the output is
        // resized to fit inside that size.
        Size size = Constants.PROFILE_ICON;
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true).setAspectRatio(size.getWidth(), size.getHeight())
                .setRequestedSize(size.getWidth(), size.getHeight(), CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .start(this);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void accessCamera() {
        // Keeps the returned Uri for handleTakePicture's fallback.
        captureFile = StorageUtils.accessCamera(this, "self", ExternalIntentRequest.TAKE_PICTURE.code());
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void accessGallery() {
        // The chosen picture comes back in onActivityResult under ACCESS_GALLERY_PICTURES.
        StorageUtils.accessGallery(this, ExternalIntentRequest.ACCESS_GALLERY_PICTURES.code());
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void deniedGalleryPermission() {
        // Runs when the CAMERA permission is denied. If a rationale may still be shown, a toast is
        // enough. Otherwise an alert is shown whose ok opens the settings screen through
        // StorageUtils.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Toast.makeText(this, getString(R.string.failed_to_invoke_gallery), Toast.LENGTH_LONG).
                    show();
        } else {
            Notice.alert(this, getString(R.string.failed_to_invoke_gallery_title), getString(R.string.failed_to_invoke_gallery), new Notice.ConfirmCallback() {
                @Override
                public void ok() {

                    StorageUtils.accessSetting(ConfirmAccountActivity.this);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    //-------------------------------------------------------------------------
    // プロフェッショナル経歴・学歴
    //-------------------------------------------------------------------------

    private void handleCareerData(Intent data) {

        // The editor returns its entry as a Serializable under "KEY_RESULT". A missing extra ends
        // handling without changes.
        CareerData careerData = (CareerData) data.getSerializableExtra("KEY_RESULT");
        if (careerData == null) return;

        // The entry goes to the list that matches its type, and that section is then rebuilt.
        switch (careerData.getType()) {
            case WORK:
                updateWorkHistories(careerData);
                break;

            case ACADEMIC:
                updateAcademicHistories(careerData);
                break;
        }
    }

    private void updateWorkHistories(CareerData careerData) {

        mergeCareerData(careerData, works);
        setupWorkHistories();
    }

    private void updateAcademicHistories(CareerData careerData) {

        mergeCareerData(careerData, academics);
        setupAcademicHistories();
    }

    private void mergeCareerData(CareerData careerData, List<CareerData> list) {
        // An entry that is not new updates the first list item for which is() holds, field by
        // field, in place. A new entry has its flag cleared and is appended. Either way the list
        // is sorted again.
        if (!careerData.getNew()) {
            for (CareerData data : list) {
                if (data.is(careerData)) {
                    data.setOrganization(careerData.getOrganization());
                    data.setDepartment(careerData.getDepartment());
                    data.setPosition(careerData.getPosition());
                    data.setStartYear(careerData.getStartYear());
                    data.setStartMonth(careerData.getStartMonth());
                    data.setEndYear(careerData.getEndYear());
                    data.setEndMonth(careerData.getEndMonth());
                    break;
                }
            }
        } else {
            careerData.setNew(false);
            list.add(careerData);
        }
        sortCareerData(list);
    }

    private void sortCareerData(List<CareerData> list) {
        // Entries with no end year come first. The rest are in descending order of end year, then
        // end month, start year and start month. For example, an entry ending 2020/3 sorts before
        // one ending 2018/12, and two entries ending 2020/3 are ordered by the later start first.
        Collections.sort(list, (o1, o2) -> {

            // NULL(未来)は位置高
            if (o1.getEndYear() == null) return -1;
            if (o2.getEndYear() == null) return 1;

            int compare = o1.getEndYear().compareTo(o2.getEndYear());
            if (compare != 0) return -compare;

            compare = o1.getEndMonth().compareTo(o2.getEndMonth());
            if (compare != 0) return -compare;

            compare = o1.getStartYear().compareTo(o2.getStartYear());
            if (compare != 0) return -compare;

            compare = o1.getStartMonth().compareTo(o2.getStartMonth());
            return -compare;
        });
    }

    private void removeCareer(CareerData careerData) {

        switch (careerData.getType()) {
            case WORK:
                removeWorkHistory(careerData);
                break;

            case ACADEMIC:
                removeAcademicHistory(careerData);
                break;
        }
    }

    private void removeWorkHistory(CareerData careerData) {

        // The index is counted alongside the loop so the list can remove by position. The break
        // after removing is required, because continuing to iterate a modified ArrayList throws
        // ConcurrentModificationException.
        int index = 0;
        for (CareerData data : works) {
            if (data.equals(careerData)) {
                works.remove(index);
                setupWorkHistories();
                break;
            }
            index++;
        }
    }

    private void removeAcademicHistory(CareerData careerData) {

        // Same removal by position for the academic list, followed by a rebuild of that section.
        int index = 0;
        for (CareerData data : academics) {
            if (data.equals(careerData)) {
                academics.remove(index);
                setupAcademicHistories();
                break;
            }
            index++;
        }
    }

    private void saveProfile(final LogicListener<RegisterProfileDto> listener) {

        // The loading dialog is dismissed in both the success and the failure callback.
        final Dialog dialog = LoadingIndicator.show(this, getString(R.string.updating));

        // The DTO is built from the model as applyModel left it.
        RegisterProfileDto dto = RegisterProfileDto.of(profileModel);
        SelfLogic.getInstance().putProfile(dto, new LogicListener<RegisterProfileDto>() {
            @Override
            public void onSuccess(RegisterProfileDto data) {
                dialog.dismiss();
                analytics.sendLog(new SetProfile(), false);
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onFailure(Throwable e, RegisterProfileDto data) {
                dialog.dismiss();
                // Without a listener, a failure falls back to the application-wide error dialog.
                if(listener!=null){
                    listener.onFailure(e,data);
                }else {
                    MellaTroApplication.getInstance().showErrorDialog(e);
                }
            }
        });
    }

    //-------------------------------------------------------------------------
    // Validation
    //-------------------------------------------------------------------------

    private String getTrimString(TextView view) {
        // A null view yields an empty string, which the validators then treat as empty input.
        if (view == null) return "";

        return view.getText().toString().trim();
    }

    private boolean isValidMail(String mail) {
        // Empty input shows the prompt to enter an address. Input that fails matchEmail shows the
        // invalid-address alert instead.
        if (Validators.containEmpty(mail)) {
            Notice.alert(this, getString(R.string.input_mail));
            return false;
        }

        if (!Validators.matchEmail(mail)) {
            Notice.alert(this, getString(R.string.invalid_mail), getString(R.string.confirm_mail));
            return false;
        }

        return true;
    }

    private boolean isValidCompany(String company) {
        // The company fails when Validators.lessOrEqual with 60 is false. The alert title is
        // invalid_data followed by the field name.
        if (!Validators.lessOrEqual(company, 60)) {
            Notice.alert(this, dataErrorMessage(getString(R.string.company)), getString(R.string.too_long));
            return false;
        }
        return true;
    }

    private boolean isValidJobTitle(String jobTitle) {
        // Same limit and message pattern as isValidCompany, applied to the job title.
        if (!Validators.lessOrEqual(jobTitle, 60)) {
            Notice.alert(this, dataErrorMessage(getString(R.string.job_title)), getString(R.string.too_long));
            return false;
        }
        return true;
    }

    private boolean isValidName(String lastName, String firstName) {
        // Fails if either the family name or the given name is empty.
        if (Validators.containEmpty(lastName, firstName)) {
            Notice.alert(this, getString(R.string.input_name));
            return false;
        }

        return true;
    }

    private String dataErrorMessage(final String target) {
        // The message is the invalid_data string with the field name appended directly, with no
        // separator.
        return getString(R.string.invalid_data) + target;
    }
}
