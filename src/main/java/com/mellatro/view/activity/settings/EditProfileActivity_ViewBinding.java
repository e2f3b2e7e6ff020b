/*
 * Connects EditProfileActivity's profile-editing layout to the activity: 29 views are looked up in
 * a view tree and written into the activity's fields, and six views get click listeners that
 * forward to the activity's onClick methods. Three clickable views (cover, icon and birthday) are
 * both stored in fields and wired, while the three real-name buttons are wired only. Every wired
 * view is also kept here so that unbind, after nulling the activity fields, can remove each
 * listener and drop its own reference.
 */
package com.mellatro.view.activity.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.WizardHeader;

public class EditProfileActivity_ViewBinding implements Unbinder {
    private EditProfileActivity target;

    /**
     * There is one field per wired view. unbind needs them because the real-name buttons are not
     * stored on the activity, and the listeners must be cleared on the views themselves.
     */
    private View view7f090260;
    private View view7f0904d9;
    private View view7f09010a;
    private View view7f09089e;
    private View view7f0901ad;
    private View view7f09017b;

    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call back into the activity. Any
     * missing id or wrong type throws IllegalStateException, so binding stops at the first absent
     * view instead of leaving a null field.
     */
    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", WizardHeader.class);
        // Reused for each view that needs a listener, whether or not it also fills an activity
        // field.
        View view;
        // Lookup and cast are split so the same object can be typed as a ViewGroup for the
        // activity field, yet kept as a plain View in the listener field below.
        view = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView' and method 'onClickCoverView'");
        target.coverView = Utils.castView(view, R.id.cover_view, "field 'coverView'", ViewGroup.class);
        view7f090260 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run the reset
        // posted by the first one, so a fast double tap calls onClickCoverView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCoverView();
            }
        });
        target.profileCoverImage = Utils.findRequiredViewAsType(source, R.id.profile_cover_image, "field 'profileCoverImage'", ImageView.class);
        // This uses the same pattern as the cover view: the icon container is both a field and the
        // click target for onClickEditProfileIcon.
        view = Utils.findRequiredView(source, R.id.icon_view, "field 'iconView' and method 'onClickEditProfileIcon'");
        target.iconView = Utils.castView(view, R.id.icon_view, "field 'iconView'", ViewGroup.class);
        view7f0904d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditProfileIcon();
            }
        });
        // From here to the birthday lookup, the views are fields only and get no listener, so
        // nothing is kept for them in this class.
        target.selfIcon = Utils.findRequiredViewAsType(source, R.id.self_icon, "field 'selfIcon'", ImageView.class);
        target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", TextView.class);
        target.nameBase = Utils.findRequiredViewAsType(source, R.id.name_base, "field 'nameBase'", ViewGroup.class);
        target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.name_wrapper, "field 'nameWrapper'", LinearLayout.class);
        target.lastNameView = Utils.findRequiredViewAsType(source, R.id.last_name_view, "field 'lastNameView'", LinearLayout.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
        target.firstNameView = Utils.findRequiredViewAsType(source, R.id.first_name_view, "field 'firstNameView'", LinearLayout.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
        target.realNameRegistrationBase = Utils.findRequiredViewAsType(source, R.id.real_name_registration_base, "field 'realNameRegistrationBase'", ViewGroup.class);
        target.realNameBase = Utils.findRequiredViewAsType(source, R.id.real_name_base, "field 'realNameBase'", ViewGroup.class);
        target.realFirstName = Utils.findRequiredViewAsType(source, R.id.real_first_name, "field 'realFirstName'", TextView.class);
        target.realLastName = Utils.findRequiredViewAsType(source, R.id.real_last_name, "field 'realLastName'", TextView.class);
        target.editCompanyRow = Utils.findRequiredViewAsType(source, R.id.edit_company_row, "field 'editCompanyRow'", LinearLayout.class);
        target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
        target.editJobTitleRow = Utils.findRequiredViewAsType(source, R.id.edit_job_title_row, "field 'editJobTitleRow'", LinearLayout.class);
        target.editJobTitle = Utils.findRequiredViewAsType(source, R.id.edit_job_title, "field 'editJobTitle'", EditText.class);
        target.settingJobRow = Utils.findRequiredViewAsType(source, R.id.setting_job_row, "field 'settingJobRow'", LinearLayout.class);
        target.settingJob = Utils.findRequiredViewAsType(source, R.id.setting_job, "field 'settingJob'", TextView.class);
        target.editBioRow = Utils.findRequiredViewAsType(source, R.id.edit_bio_row, "field 'editBioRow'", LinearLayout.class);
        target.editBio = Utils.findRequiredViewAsType(source, R.id.edit_bio, "field 'editBio'", EditText.class);
        target.careerFragment = Utils.findRequiredViewAsType(source, R.id.career_fragment, "field 'careerFragment'", ViewGroup.class);
        target.birthdayRow = Utils.findRequiredViewAsType(source, R.id.birthday_row, "field 'birthdayRow'", LinearLayout.class);
        // The birthday text is the only TextView that is also clickable. It is cast to TextView
        // for the field and wired to onClickBirthday.
        view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onClickBirthday'");
        target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBirthday();
            }
        });
        target.genderRow = Utils.findRequiredViewAsType(source, R.id.gender_row, "field 'genderRow'", LinearLayout.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
        // The three real-name buttons are looked up only to attach listeners. The description
        // names just the method, because no activity field receives them.
        view = Utils.findRequiredView(source, R.id.real_name_register_button, "method 'onClickRealNameRegistration'");
        view7f09089e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRealNameRegistration();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_real_name_button, "method 'onClickChangeRealName'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangeRealName();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_real_name_button, "method 'onClickCancelRealName'");
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancelRealName();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling this.target first means a second call throws
        // instead of touching fields that are already cleared.
        EditProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.coverView = null;
        target.profileCoverImage = null;
        target.iconView = null;
        target.selfIcon = null;
        target.editId = null;
        target.nameBase = null;
        target.nameWrapper = null;
        target.lastNameView = null;
        target.lastName = null;
        target.firstNameView = null;
        target.firstName = null;
        target.realNameRegistrationBase = null;
        target.realNameBase = null;
        target.realFirstName = null;
        target.realLastName = null;
        target.editCompanyRow = null;
        target.editCompany = null;
        target.editJobTitleRow = null;
        target.editJobTitle = null;
        target.settingJobRow = null;
        target.settingJob = null;
        target.editBioRow = null;
        target.editBio = null;
        target.careerFragment = null;
        target.birthdayRow = null;
        target.birthday = null;
        target.genderRow = null;
        target.gender = null;

        // Listeners are removed explicitly because nulling the fields alone would leave each view
        // holding an anonymous listener that references the activity.
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;
        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f09089e.setOnClickListener(null);
        view7f09089e = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
    }
}
