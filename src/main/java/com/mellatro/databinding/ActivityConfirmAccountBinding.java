/*
 * Abstract binding for activity_confirm_account that exposes fifteen views: four EditText inputs,
 * seven TextViews, a Switch, a WizardHeader and two LinearLayout containers. The static inflate
 * methods build the layout with ViewDataBinding.inflateInternal and the default component, and
 * ActivityConfirmAccountBindingImpl casts each mapped view and passes it to the constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.activity_confirm_account.
 */
public abstract class ActivityConfirmAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout academicHistories;

  @NonNull
  public final android.widget.TextView academicLabel;

  @NonNull
  public final android.widget.TextView birthday;

  @NonNull
  public final android.widget.EditText company;

  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.widget.EditText familyName;

  @NonNull
  public final android.widget.EditText firstName;

  @NonNull
  public final android.widget.TextView gender;

  @NonNull
  public final com.mellatro.view.widget.header.WizardHeader header;

  @NonNull
  public final android.widget.TextView jobLabel;

  @NonNull
  public final android.widget.TextView selectIndustry;

  @NonNull
  public final android.widget.TextView selectJob;

  @NonNull
  public final android.widget.Switch settingScout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.LinearLayout workHistories;

  /**
   * Parameters follow the alphabetical order of the field names, which matches slots 1 to 15 that
   * the subclass casts from its bindings array; reordering them here alone would hand views to the
   * wrong fields or fail a cast.
   */
  protected ActivityConfirmAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout academicHistories,
      android.widget.TextView academicLabel,
      android.widget.TextView birthday,
      android.widget.EditText company,
      android.widget.EditText email,
      android.widget.EditText familyName,
      android.widget.EditText firstName,
      android.widget.TextView gender,
      com.mellatro.view.widget.header.WizardHeader header,
      android.widget.TextView jobLabel,
      android.widget.TextView selectIndustry,
      android.widget.TextView selectJob,
      android.widget.Switch settingScout,
      android.widget.TextView title,
      android.widget.LinearLayout workHistories) {
    // The base class is set up first; the final view fields are then each assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.academicHistories = academicHistories;
    this.academicLabel = academicLabel;
    this.birthday = birthday;
    this.company = company;
    this.email = email;
    this.familyName = familyName;
    this.firstName = firstName;
    this.gender = gender;
    this.header = header;
    this.jobLabel = jobLabel;
    this.selectIndustry = selectIndustry;
    this.selectJob = selectJob;
    this.settingScout = settingScout;
    this.title = title;
    this.workHistories = workHistories;
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same flow as the one-argument form, but the parent supplies layout params and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<ActivityConfirmAccountBinding>inflateInternal(inflater, R.layout.activity_confirm_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout params of the XML root are not applied, and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ActivityConfirmAccountBinding>inflateInternal(inflater, R.layout.activity_confirm_account, null, false, DataBindingUtil.getDefaultComponent());
  }
}
