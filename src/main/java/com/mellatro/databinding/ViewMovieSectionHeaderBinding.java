/*
 * Abstract binding for view_movie_section_header that exposes an icon ImageView and two TextViews
 * as public final fields set by the protected constructor. Its static inflate methods create the
 * concrete binding through ViewDataBinding with the default component.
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
 * Binding for R.layout.view_movie_section_header.
 */
public abstract class ViewMovieSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView schedule;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Order matters: swapping schedule and title in the subclass's positional call binds each to the
   * other's view silently.
   */
  protected ViewMovieSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView schedule,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.schedule = schedule;
    this.title = title;
  }

  @NonNull
  public static ViewMovieSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewMovieSectionHeaderBinding>inflateInternal(inflater, R.layout.view_movie_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ViewMovieSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewMovieSectionHeaderBinding>inflateInternal(inflater, R.layout.view_movie_section_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
