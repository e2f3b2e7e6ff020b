/*
 * Typed holder for the twelve views of the row_user layout, each kept in a public final field set
 * once by the constructor. The static inflate and bind factories all end in the library's
 * inflateInternal or bind with R.layout.row_user. The short overloads fill in the library's
 * default component before delegating, so callers never handle the component themselves.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.GrayFrameFollowButton;
import com.mellatro.view.widget.LockImageView;

public abstract class RowUserBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeBase;

  /**
   * Holds the layout's top view itself, because the subclass passes the root slot here.
   */
  @NonNull
  public final LinearLayout baseContainer;

  @NonNull
  public final ImageView face;

  @NonNull
  public final GrayFrameFollowButton follow;

  @NonNull
  public final TextView info;

  @NonNull
  public final LockImageView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameBase;

  @NonNull
  public final ImageView positionLabel;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final RelativeLayout rankingNumberBase;

  @NonNull
  public final TextView title;

  /**
   * Four TextView, two ImageView and two LinearLayout parameters share types, so passing
   * same-typed views in the wrong order compiles but ties fields to the wrong views.
   */
  protected RowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeBase, LinearLayout baseContainer, ImageView face, GrayFrameFollowButton follow,
      TextView info, LockImageView lock, TextView name, LinearLayout nameBase,
      ImageView positionLabel, TextView positionText, RelativeLayout rankingNumberBase,
      TextView title) {
    // Parent setup runs first and records the root and the component the views belong to.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBase = badgeBase;
    this.baseContainer = baseContainer;
    this.face = face;
    this.follow = follow;
    this.info = info;
    this.lock = lock;
    this.name = name;
    this.nameBase = nameBase;
    this.positionLabel = positionLabel;
    this.positionText = positionText;
    this.rankingNumberBase = rankingNumberBase;
    this.title = title;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are ignored.
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, null, false, component);
  }

  @NonNull
  public static RowUserBinding bind(@NonNull View view) {
    // Attaches to a tree already inflated from row_user without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is typed generally, so the result is cast.
    return (RowUserBinding)bind(component, view, R.layout.row_user);
  }
}
