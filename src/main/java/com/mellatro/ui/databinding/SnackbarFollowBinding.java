/*
 * Holds references to the check image and message text of the snackbar_follow layout and offers
 * static methods that inflate that layout or bind an existing view of it. It declares no bindable
 * variables, so callers drive the views directly through these fields.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class SnackbarFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView message;

  /**
   * The local field count goes to the base class, and the two views are kept for callers.
   */
  protected SnackbarFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.message = message;
  }

  @NonNull
  public static SnackbarFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and attaches to the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarFollowBinding>inflateInternal(inflater, R.layout.snackbar_follow, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarFollowBinding>inflateInternal(inflater, R.layout.snackbar_follow, null, false, component);
  }

  public static SnackbarFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from snackbar_follow; the library looks up the binding by this
    // layout id.
    return (SnackbarFollowBinding)bind(component, view, R.layout.snackbar_follow);
  }
}
