/*
 * Exposes the SimpleUserProfileView named profile from row_onboarding_picker and inflates that
 * layout through ViewDataBinding with the default binding component. The subclass supplies the
 * view to the constructor.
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
 * Binding for R.layout.row_onboarding_picker.
 */
public abstract class RowOnboardingPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SimpleUserProfileView profile;

  /**
   * profile is final and set once here, so callers can read it right after inflation.
   */
  protected RowOnboardingPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.SimpleUserProfileView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profile = profile;
  }

  @NonNull
  public static RowOnboardingPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the row's top view.
    return ViewDataBinding.<RowOnboardingPickerBinding>inflateInternal(inflater, R.layout.row_onboarding_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOnboardingPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, as with a null parent and attachToRoot false.
    return ViewDataBinding.<RowOnboardingPickerBinding>inflateInternal(inflater, R.layout.row_onboarding_picker, null, false, DataBindingUtil.getDefaultComponent());
  }
}
