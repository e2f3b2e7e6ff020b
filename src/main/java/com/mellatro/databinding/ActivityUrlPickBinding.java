/*
 * Exposes the six views of the activity_url_pick layout as public final fields: a header, a
 * lazy-eval edit text for the URL, a loading progress bar, a setting container, a thumbnail and a
 * setting checkbox. Both static inflate methods go through ViewDataBinding.inflateInternal with
 * the default binding component and return the binding for that layout, whose subclass finds the
 * views and hands them to the protected constructor in this order.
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
 * Binding for R.layout.activity_url_pick.
 */
public abstract class ActivityUrlPickBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final com.mellatro.view.widget.LazyEvalEditText inputUrl;

  @NonNull
  public final android.widget.ProgressBar pickLoading;

  @NonNull
  public final android.widget.FrameLayout settingContainer;

  @NonNull
  public final com.mellatro.view.widget.Thumbnail thumbnail;

  @NonNull
  public final android.widget.CheckBox urlPickSettingButton;

  /**
   * The six view parameters are assigned one to one to the fields of the same name; their order
   * must match the slots the subclass casts, or each field gets the wrong view.
   */
  protected ActivityUrlPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      com.mellatro.view.widget.LazyEvalEditText inputUrl,
      android.widget.ProgressBar pickLoading,
      android.widget.FrameLayout settingContainer,
      com.mellatro.view.widget.Thumbnail thumbnail,
      android.widget.CheckBox urlPickSettingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.inputUrl = inputUrl;
    this.pickLoading = pickLoading;
    this.settingContainer = settingContainer;
    this.thumbnail = thumbnail;
    this.urlPickSettingButton = urlPickSettingButton;
  }

  @NonNull
  public static ActivityUrlPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root is added to root, which then must not be null; with false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityUrlPickBinding>inflateInternal(inflater, R.layout.activity_url_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUrlPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityUrlPickBinding>inflateInternal(inflater, R.layout.activity_url_pick, null, false, DataBindingUtil.getDefaultComponent());
  }
}
