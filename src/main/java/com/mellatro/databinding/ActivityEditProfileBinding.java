/*
 * Holds typed references to the views of the activity_edit_profile layout and provides the static
 * entry points that produce them. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding.inflateInternal. The two bind methods follow the same pattern for a
 * view tree that already exists. A concrete subclass looks up each view and hands it to the
 * protected constructor. Every public field is therefore filled once, at construction, and being
 * final it never changes afterwards.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.header.WizardHeader;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final TextView cancelRealNameButton;

  @NonNull
  public final LinearLayout careerFragment;

  @NonNull
  public final TextView changeRealNameButton;

  @NonNull
  public final FrameLayout coverView;

  @NonNull
  public final EditText editBio;

  @NonNull
  public final LinearLayout editBioRow;

  @NonNull
  public final EditText editCompany;

  @NonNull
  public final LinearLayout editCompanyRow;

  @NonNull
  public final TextView editId;

  @NonNull
  public final EditText editJobTitle;

  @NonNull
  public final LinearLayout editJobTitleRow;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final WizardHeader header;

  @NonNull
  public final LinearLayout iconView;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout nameBase;

  @NonNull
  public final KeepAspectRatioImageView profileCoverImage;

  @NonNull
  public final TextView realFirstName;

  @NonNull
  public final TextView realLastName;

  @NonNull
  public final LinearLayout realNameBase;

  @NonNull
  public final LinearLayout realNameCompleteText;

  @NonNull
  public final TextView realNameRegisterButton;

  @NonNull
  public final ConstraintLayout realNameRegistrationBase;

  @NonNull
  public final TextView realNameRegistrationTitle;

  @NonNull
  public final ImageView selfIcon;

  @NonNull
  public final TextView settingIndustry;

  @NonNull
  public final LinearLayout settingIndustryRow;

  @NonNull
  public final TextView settingJob;

  @NonNull
  public final LinearLayout settingJobRow;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View settingJobRowBorder;

  @NonNull
  public final TextView settingJobRowTitle;

  /**
   * Each view argument is stored in the field of the same name, and the parameters are in
   * alphabetical field order, not layout order. A subclass must pass the views in exactly this
   * sequence. Many share a type (TextView, LinearLayout, EditText), so swapping two of them still
   * compiles but wires the wrong view into a field.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, LinearLayout birthdayRow, TextView cancelRealNameButton,
      LinearLayout careerFragment, TextView changeRealNameButton, FrameLayout coverView,
      EditText editBio, LinearLayout editBioRow, EditText editCompany, LinearLayout editCompanyRow,
      TextView editId, EditText editJobTitle, LinearLayout editJobTitleRow, EditText firstName,
      TextView gender, LinearLayout genderRow, WizardHeader header, LinearLayout iconView,
      EditText lastName, LinearLayout nameBase, KeepAspectRatioImageView profileCoverImage,
      TextView realFirstName, TextView realLastName, LinearLayout realNameBase,
      LinearLayout realNameCompleteText, TextView realNameRegisterButton,
      ConstraintLayout realNameRegistrationBase, TextView realNameRegistrationTitle,
      ImageView selfIcon, TextView settingIndustry, LinearLayout settingIndustryRow,
      TextView settingJob, LinearLayout settingJobRow, View settingJobRowBorder,
      TextView settingJobRowTitle) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields it must track. Java requires this call before the field assignments that
    // follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.birthdayRow = birthdayRow;
    this.cancelRealNameButton = cancelRealNameButton;
    this.careerFragment = careerFragment;
    this.changeRealNameButton = changeRealNameButton;
    this.coverView = coverView;
    this.editBio = editBio;
    this.editBioRow = editBioRow;
    this.editCompany = editCompany;
    this.editCompanyRow = editCompanyRow;
    this.editId = editId;
    this.editJobTitle = editJobTitle;
    this.editJobTitleRow = editJobTitleRow;
    this.firstName = firstName;
    this.gender = gender;
    this.genderRow = genderRow;
    this.header = header;
    this.iconView = iconView;
    this.lastName = lastName;
    this.nameBase = nameBase;
    this.profileCoverImage = profileCoverImage;
    this.realFirstName = realFirstName;
    this.realLastName = realLastName;
    this.realNameBase = realNameBase;
    this.realNameCompleteText = realNameCompleteText;
    this.realNameRegisterButton = realNameRegisterButton;
    this.realNameRegistrationBase = realNameRegistrationBase;
    this.realNameRegistrationTitle = realNameRegistrationTitle;
    this.selfIcon = selfIcon;
    this.settingIndustry = settingIndustry;
    this.settingIndustryRow = settingIndustryRow;
    this.settingJob = settingJob;
    this.settingJobRow = settingJobRow;
    this.settingJobRowBorder = settingJobRowBorder;
    this.settingJobRowTitle = settingJobRowTitle;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the layout's top view. The component argument is typed Object and is
    // passed through as given.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters written on the layout's top view are not resolved
    // against any container.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_edit_profile; no new views are created,
    // and the default component is supplied as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and narrows the generic
    // result to this type by a cast.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
