/*
 * Declares the view handles of the dialog_community_pick layout, plus static factories. Thirteen
 * public final fields cover the layout's text, input, image, button and container views, and the
 * constructor sets each of them once. The constructor takes the views in the alphabetical order of
 * the field names, so a subclass must pass them in exactly that order. Mixing up two views of the
 * same type, such as the two Buttons, compiles but swaps the handles. inflate builds a new tree
 * from the layout and bind wraps an existing one; both fall back to DataBindingUtil's default
 * component when none is given.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class DialogCommunityPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowingText;

  @NonNull
  public final EditText comment;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerPickLayout;

  @NonNull
  public final LinearLayout errorBase;

  @NonNull
  public final ImageView face;

  /**
   * Root of the tree; DialogCommunityPickBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final Button pickButton;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final ImageView postTargetIcon;

  @NonNull
  public final TextView postTargetText;

  @NonNull
  public final LinearLayout profileInfoLayout;

  @NonNull
  public final Button readLaterButton;

  /**
   * _localFieldCount goes to ViewDataBinding; DialogCommunityPickBindingImpl passes 0, so no
   * observable fields are tracked.
   */
  protected DialogCommunityPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowingText, EditText comment, RelativeLayout container,
      LinearLayout containerPickLayout, LinearLayout errorBase, ImageView face,
      LinearLayout parent, Button pickButton, LinearLayout postLayout, ImageView postTargetIcon,
      TextView postTargetText, LinearLayout profileInfoLayout, Button readLaterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowingText = allowingText;
    this.comment = comment;
    this.container = container;
    this.containerPickLayout = containerPickLayout;
    this.errorBase = errorBase;
    this.face = face;
    this.parent = parent;
    this.pickButton = pickButton;
    this.postLayout = postLayout;
    this.postTargetIcon = postTargetIcon;
    this.postTargetText = postTargetText;
    this.profileInfoLayout = profileInfoLayout;
    this.readLaterButton = readLaterButton;
  }

  @NonNull
  public static DialogCommunityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a window or
    // container itself.
    return ViewDataBinding.<DialogCommunityPickBinding>inflateInternal(inflater, R.layout.dialog_community_pick, null, false, component);
  }

  @NonNull
  public static DialogCommunityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityPickBinding>inflateInternal(inflater, R.layout.dialog_community_pick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_community_pick; the cast assumes
    // ViewDataBinding.bind produced this type for that layout id.
    return (DialogCommunityPickBinding)bind(component, view, R.layout.dialog_community_pick);
  }
}
