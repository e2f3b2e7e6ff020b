/*
 * Binds the white-bordered icon layout (R.layout.parts_icon_with_white_border) to one topic icon
 * URL. No view fields are exposed, so callers change the view only through setTopicIconUrl. The
 * inflate and bind factories return the runtime's concrete subclass, and getTopicIconUrl reads
 * back the last value that setter stored.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsIconWithWhiteBorderBinding extends ViewDataBinding {
  @Bindable
  protected String mTopicIconUrl;

  /**
   * Takes no view arguments, unlike the other icon bindings; the subclass keeps its own private
   * reference to the root view.
   */
  protected PartsIconWithWhiteBorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the URL, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setTopicIconUrl(@Nullable String topicIconUrl);

  @Nullable
  public String getTopicIconUrl() {
    return mTopicIconUrl;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PartsIconWithWhiteBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsIconWithWhiteBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsIconWithWhiteBorderBinding>inflateInternal(inflater, R.layout.parts_icon_with_white_border, root, attachToRoot, component);
  }

  @NonNull
  public static PartsIconWithWhiteBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses an explicit binding component in place of the default one and inflates the view without a
   * parent.
   */
  @NonNull
  @Deprecated
  public static PartsIconWithWhiteBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsIconWithWhiteBorderBinding>inflateInternal(inflater, R.layout.parts_icon_with_white_border, null, false, component);
  }

  /**
   * Wraps a view already inflated from parts_icon_with_white_border; the cast in the two-argument
   * form assumes that layout.
   */
  public static PartsIconWithWhiteBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsIconWithWhiteBorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartsIconWithWhiteBorderBinding)bind(component, view, R.layout.parts_icon_with_white_border);
  }
}
