/*
 * Wraps the button_social_pick_large layout with final references to an icon and two text views,
 * and offers the same inflate and bind calls as the other bindings. The inflate overloads resolve
 * to inflateInternal and the bind overloads to the base bind, both with
 * R.layout.button_social_pick_large. The subclass the library picks fills the three fields in its
 * constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ButtonSocialPickLargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView snsName;
    @NonNull
    public final TextView text;
    /**
     * The order icon, snsName, text must match what a subclass passes. The two TextViews share a
     * type, so swapping them would still compile.
     */
    protected ButtonSocialPickLargeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView snsName, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.snsName = snsName;
        this.text = text;
    }

  @NonNull
  public static ButtonSocialPickLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSocialPickLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the top element's layout parameters are
    // not resolved.
    return ViewDataBinding.<ButtonSocialPickLargeBinding>inflateInternal(inflater, R.layout.button_social_pick_large, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSocialPickLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSocialPickLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonSocialPickLargeBinding>inflateInternal(inflater, R.layout.button_social_pick_large, null, false, component);
  }

  public static ButtonSocialPickLargeBinding bind(@NonNull View view) {
    // Wraps an already inflated button tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSocialPickLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the layout id maps to a subclass of this type.
    return (ButtonSocialPickLargeBinding)bind(component, view, R.layout.button_social_pick_large);
  }
}
