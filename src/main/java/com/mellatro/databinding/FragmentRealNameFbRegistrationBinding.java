/*
 * Keeps final references to seven views of the fragment_real_name_fb_registration layout, so code
 * driving the form can read and listen to them without findViewById. The views are four EditText
 * fields, a CheckBox, a Button and a FrameLayout. The inflate methods create instances by passing
 * the layout id through ViewDataBinding.inflateInternal. The generated subclass then fills the
 * fields through the protected constructor and keeps no other view state.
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
 * Binding for R.layout.fragment_real_name_fb_registration.
 */
public abstract class FragmentRealNameFbRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cancelButton;

  @NonNull
  public final android.widget.EditText editCompany;

  @NonNull
  public final android.widget.EditText editFirstnameJa;

  @NonNull
  public final android.widget.EditText editLastnameJa;

  @NonNull
  public final android.widget.EditText editTitle;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.CheckBox termsCheckbox;

  /**
   * Seven views follow _localFieldCount in the order of the subclass's slots 1 to 7. Each is
   * stored unchanged in its final field.
   */
  protected FragmentRealNameFbRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cancelButton,
      android.widget.EditText editCompany,
      android.widget.EditText editFirstnameJa,
      android.widget.EditText editLastnameJa,
      android.widget.EditText editTitle,
      android.widget.Button nextButton,
      android.widget.CheckBox termsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.editCompany = editCompany;
    this.editFirstnameJa = editFirstnameJa;
    this.editLastnameJa = editLastnameJa;
    this.editTitle = editTitle;
    this.nextButton = nextButton;
    this.termsCheckbox = termsCheckbox;
  }

  @NonNull
  public static FragmentRealNameFbRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Wraps inflateInternal with the caller's parent and attach choice. The result is the binding,
    // not the root view; the root view is available from getRoot().
    return ViewDataBinding.<FragmentRealNameFbRegistrationBinding>inflateInternal(inflater, R.layout.fragment_real_name_fb_registration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealNameFbRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the top view is neither attached nor given
    // layout params here.
    return ViewDataBinding.<FragmentRealNameFbRegistrationBinding>inflateInternal(inflater, R.layout.fragment_real_name_fb_registration, null, false, DataBindingUtil.getDefaultComponent());
  }
}
