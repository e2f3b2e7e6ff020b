/*
 * Declares the view references of the parts_video_program_description layout and a bindable view
 * model slot, and offers static methods that inflate that layout or attach to a view already
 * inflated from it. A concrete subclass implements setViewModel and fills mViewModel. The inflate
 * and bind overloads that take no component use the default binding component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.VideoProgramDescriptionViewModel;

public abstract class PartsVideoProgramDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Barrier programBarrier;

  @NonNull
  public final AppCompatTextView programName;

  @NonNull
  public final AppCompatImageView sponsorIcon;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * Holds the model last passed to setViewModel and stays null until one is set.
   */
  @Bindable
  protected VideoProgramDescriptionViewModel mViewModel;

  /**
   * The local field count goes to the base class, which sizes its table of observed objects from
   * it.
   */
  protected PartsVideoProgramDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, Guideline end, Barrier programBarrier,
      AppCompatTextView programName, AppCompatImageView sponsorIcon, Guideline start,
      AppCompatTextView title, Barrier titleBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.end = end;
    this.programBarrier = programBarrier;
    this.programName = programName;
    this.sponsorIcon = sponsorIcon;
    this.start = start;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  public abstract void setViewModel(@Nullable VideoProgramDescriptionViewModel viewModel);

  @Nullable
  public VideoProgramDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartsVideoProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent with the default component, attaching only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsVideoProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation go through the library with this layout's id, so the object
    // returned is the binding registered for that layout.
    return ViewDataBinding.<PartsVideoProgramDescriptionBinding>inflateInternal(inflater, R.layout.parts_video_program_description, root, attachToRoot, component);
  }

  @NonNull
  public static PartsVideoProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and does not attach, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsVideoProgramDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsVideoProgramDescriptionBinding>inflateInternal(inflater, R.layout.parts_video_program_description, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PartsVideoProgramDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsVideoProgramDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for the view by this layout id, and the result is cast to
    // this type.
    return (PartsVideoProgramDescriptionBinding)bind(component, view, R.layout.parts_video_program_description);
  }
}
