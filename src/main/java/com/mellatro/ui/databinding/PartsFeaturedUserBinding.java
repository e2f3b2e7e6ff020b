/*
 * Binds a featured-user card layout (R.layout.parts_featured_user) to three string values: an icon
 * URL, a display name and a title. Callers get an instance from the inflate or bind factories,
 * which return the concrete subclass chosen by the data binding runtime, and then push values
 * through the abstract setters. The getters read back the protected fields that those setters
 * write, and the four public view fields give direct access to the views mapped from the layout.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsFeaturedUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView displayName;

  @NonNull
  public final AppCompatTextView displayTitle;

  @NonNull
  public final AppCompatImageView userIcon;

  /**
   * Backing values for the getters below; the subclass setters assign them, and they stay null
   * until a setter runs.
   */
  @Bindable
  protected String mUserIconUrl;

  @Bindable
  protected String mDisplayName;

  @Bindable
  protected String mDisplayTitle;

  /**
   * Receives views the subclass has already mapped and keeps them final, so each field refers to
   * the same view for the binding's lifetime.
   */
  protected PartsFeaturedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView displayName, AppCompatTextView displayTitle,
      AppCompatImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.displayName = displayName;
    this.displayTitle = displayTitle;
    this.userIcon = userIcon;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; a null URL is accepted.
   */
  public abstract void setUserIconUrl(@Nullable String userIconUrl);

  @Nullable
  public String getUserIconUrl() {
    return mUserIconUrl;
  }

  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setDisplayTitle(@Nullable String displayTitle);

  @Nullable
  public String getDisplayTitle() {
    return mDisplayTitle;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static PartsFeaturedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsFeaturedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsFeaturedUserBinding>inflateInternal(inflater, R.layout.parts_featured_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static PartsFeaturedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsFeaturedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsFeaturedUserBinding>inflateInternal(inflater, R.layout.parts_featured_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from parts_featured_user instead of inflating a new one, so the
   * view must come from that layout for the cast to hold.
   */
  public static PartsFeaturedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsFeaturedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsFeaturedUserBinding)bind(component, view, R.layout.parts_featured_user);
  }
}
