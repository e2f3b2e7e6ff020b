/*
 * Exposes the six views of view_simple_profile, from displayName to proBadge, as final fields, and
 * inflates the layout with the default binding component. inflateInternal returns the concrete
 * binding, whose constructor finds each view by id and passes it here in the declared order.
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
 * Binding for R.layout.view_simple_profile.
 */
public abstract class ViewSimpleProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView displayName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView followIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView followText;

  @NonNull
  public final android.widget.ImageView icon;

  /**
   * This is a view class from the app's own widget package. The subclass casts to it, so the cast
   * fails if the layout declares another class for job_and_updated.
   */
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.JobAndUpdateView jobAndUpdated;

  @NonNull
  public final android.widget.ImageView proBadge;

  /**
   * displayName and followText share a type, as do icon and proBadge, so swapped arguments would
   * compile and bind the wrong views.
   */
  protected ViewSimpleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView displayName,
      androidx.appcompat.widget.AppCompatImageView followIcon,
      androidx.appcompat.widget.AppCompatTextView followText,
      android.widget.ImageView icon,
      com.mellatro.renewal.onefeed.widget.JobAndUpdateView jobAndUpdated,
      android.widget.ImageView proBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayName = displayName;
    this.followIcon = followIcon;
    this.followText = followText;
    this.icon = icon;
    this.jobAndUpdated = jobAndUpdated;
    this.proBadge = proBadge;
  }

  @NonNull
  public static ViewSimpleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSimpleProfileBinding>inflateInternal(inflater, R.layout.view_simple_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSimpleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSimpleProfileBinding>inflateInternal(inflater, R.layout.view_simple_profile, null, false, DataBindingUtil.getDefaultComponent());
  }
}
