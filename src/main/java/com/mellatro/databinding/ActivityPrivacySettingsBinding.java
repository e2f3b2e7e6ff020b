/*
 * Keeps the header and checkbox of the privacy settings layout as final public fields, and builds
 * concrete bindings through two inflate factories that hand the layout id to the data binding
 * runtime. The fields are set once, by a constructor the implementing subclass calls with views it
 * has already found by id, so callers inflate first and then read the fields.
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
 * Binding for R.layout.activity_privacy_settings.
 */
public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final android.widget.CheckBox restrictPrivacyNoIndex;

  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      android.widget.CheckBox restrictPrivacyNoIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.restrictPrivacyNoIndex = restrictPrivacyNoIndex;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout params and attaches
    // nothing, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
