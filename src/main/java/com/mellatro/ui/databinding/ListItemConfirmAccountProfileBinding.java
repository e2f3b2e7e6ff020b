/*
 * Declares the typed handle for the list_item_confirm_account_profile row and a bindable
 * UserProfileItemViewModel. It exposes the EditTexts company, email, familyName, firstName and
 * title, the TextViews selectBirthYear, selectGender, selectIndustry and selectJob, and the
 * container LinearLayout. Instances come from the static inflate and bind methods, which all
 * resolve to the same layout. The subclass's setViewModel decides how the model reaches these
 * views.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.UserProfileItemViewModel;

public abstract class ListItemConfirmAccountProfileBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected UserProfileItemViewModel mViewModel;

  @NonNull
  public final EditText company;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText familyName;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView selectBirthYear;

  @NonNull
  public final TextView selectGender;

  @NonNull
  public final TextView selectIndustry;

  @NonNull
  public final TextView selectJob;

  @NonNull
  public final EditText title;

  /**
   * Each view argument is stored in the public final field of the same name. Several arguments
   * share a type, so passing two in the wrong order would still compile but would bind the wrong
   * views.
   */
  protected ListItemConfirmAccountProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText company, LinearLayout container, EditText email,
      EditText familyName, EditText firstName, TextView selectBirthYear, TextView selectGender,
      TextView selectIndustry, TextView selectJob, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.container = container;
    this.email = email;
    this.familyName = familyName;
    this.firstName = firstName;
    this.selectBirthYear = selectBirthYear;
    this.selectGender = selectGender;
    this.selectIndustry = selectIndustry;
    this.selectJob = selectJob;
    this.title = title;
  }

  /**
   * Abstract here. getViewModel sees the value only if the implementation assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable UserProfileItemViewModel viewModel);

  @Nullable
  public UserProfileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemConfirmAccountProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated row is added to root at once. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ListItemConfirmAccountProfileBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConfirmAccountProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmAccountProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout parameters of the row's root element are not resolved against any
    // container.
    return ViewDataBinding.<ListItemConfirmAccountProfileBinding>inflateInternal(inflater, R.layout.list_item_confirm_account_profile, null, false, component);
  }

  public static ListItemConfirmAccountProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConfirmAccountProfileBinding bind(@NonNull View view, Object component) {
    // The cast requires view to be the root of the profile layout.
    return (ListItemConfirmAccountProfileBinding)bind(component, view, R.layout.list_item_confirm_account_profile);
  }
}
