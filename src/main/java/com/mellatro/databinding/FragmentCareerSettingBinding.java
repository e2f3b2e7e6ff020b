/*
 * Offers typed fields for the career setting views: two LinearLayout containers, two TextView
 * labels and a CheckBox. Instances come from the static inflate methods, which run
 * ViewDataBinding.inflateInternal with the default binding component. The generated subclass
 * supplies the looked-up views to the constructor.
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
 * Binding for R.layout.fragment_career_setting.
 */
public abstract class FragmentCareerSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout academicHistories;

  @NonNull
  public final android.widget.TextView academicLabel;

  @NonNull
  public final android.widget.TextView jobLabel;

  @NonNull
  public final android.widget.CheckBox privacySetting;

  @NonNull
  public final android.widget.LinearLayout workHistories;

  /**
   * Only called by the subclass; each view is assigned once into a final field, in the order the
   * fields are declared.
   */
  protected FragmentCareerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout academicHistories,
      android.widget.TextView academicLabel,
      android.widget.TextView jobLabel,
      android.widget.CheckBox privacySetting,
      android.widget.LinearLayout workHistories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.academicHistories = academicHistories;
    this.academicLabel = academicLabel;
    this.jobLabel = jobLabel;
    this.privacySetting = privacySetting;
    this.workHistories = workHistories;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller attaches the
   * result.
   */
  @NonNull
  public static FragmentCareerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCareerSettingBinding>inflateInternal(inflater, R.layout.fragment_career_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attaching, so the returned view has no parent yet.
   */
  @NonNull
  public static FragmentCareerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCareerSettingBinding>inflateInternal(inflater, R.layout.fragment_career_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
