/*
 * Abstract binding for view_movie_quality_menu that exposes nine views, all typed as plain View,
 * as public final fields. The protected constructor assigns each field once from its arguments.
 * Two static inflate methods create the concrete binding through ViewDataBinding.inflateInternal
 * using the default DataBindingComponent. Callers read the views through the fields; because the
 * type is View, any widget-specific call needs a cast.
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
 * Binding for R.layout.view_movie_quality_menu.
 */
public abstract class ViewMovieQualityMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View qualityAutoCheck;

  @NonNull
  public final android.view.View qualityCancel;

  @NonNull
  public final android.view.View qualityHighCheck;

  @NonNull
  public final android.view.View qualityLowCheck;

  @NonNull
  public final android.view.View qualityMenuAuto;

  @NonNull
  public final android.view.View qualityMenuHigh;

  @NonNull
  public final android.view.View qualityMenuLow;

  @NonNull
  public final android.view.View qualityMenuSound;

  @NonNull
  public final android.view.View qualitySoundCheck;

  /**
   * All nine parameters share the type View, so a swapped pair in the subclass's positional call
   * binds the wrong view with no error and no exception.
   */
  protected ViewMovieQualityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View qualityAutoCheck,
      android.view.View qualityCancel,
      android.view.View qualityHighCheck,
      android.view.View qualityLowCheck,
      android.view.View qualityMenuAuto,
      android.view.View qualityMenuHigh,
      android.view.View qualityMenuLow,
      android.view.View qualityMenuSound,
      android.view.View qualitySoundCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityAutoCheck = qualityAutoCheck;
    this.qualityCancel = qualityCancel;
    this.qualityHighCheck = qualityHighCheck;
    this.qualityLowCheck = qualityLowCheck;
    this.qualityMenuAuto = qualityMenuAuto;
    this.qualityMenuHigh = qualityMenuHigh;
    this.qualityMenuLow = qualityMenuLow;
    this.qualityMenuSound = qualityMenuSound;
    this.qualitySoundCheck = qualitySoundCheck;
  }

  /**
   * When attachToRoot is false, root only provides layout params; when true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ViewMovieQualityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewMovieQualityMenuBinding>inflateInternal(inflater, R.layout.view_movie_quality_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ViewMovieQualityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewMovieQualityMenuBinding>inflateInternal(inflater, R.layout.view_movie_quality_menu, null, false, DataBindingUtil.getDefaultComponent());
  }
}
