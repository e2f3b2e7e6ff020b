/*
 * Gives typed access to the views of the share dialog layout, including three ShareProgressView
 * instances. The static inflate methods create the layout through ViewDataBinding.inflateInternal
 * with the default binding component. The generated subclass hands the located views to the
 * protected constructor, which keeps them in final fields so callers never repeat an id lookup.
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
 * Binding for R.layout.dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final com.mellatro.ui.pick.share.view.ShareProgressView fbProgressLayout;

  @NonNull
  public final com.mellatro.ui.pick.share.view.ShareProgressView linkedInProgressLayout;

  @NonNull
  public final android.widget.Button okButton;

  @NonNull
  public final android.widget.FrameLayout skipCheckLayout;

  @NonNull
  public final com.mellatro.ui.pick.share.view.ShareProgressView twitterProgressLayout;

  /**
   * Only subclasses call this, once the views have been found; the fields are final, so each
   * reference is fixed for the binding's lifetime.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox,
      android.widget.TextView description,
      com.mellatro.ui.pick.share.view.ShareProgressView fbProgressLayout,
      com.mellatro.ui.pick.share.view.ShareProgressView linkedInProgressLayout,
      android.widget.Button okButton,
      android.widget.FrameLayout skipCheckLayout,
      com.mellatro.ui.pick.share.view.ShareProgressView twitterProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.description = description;
    this.fbProgressLayout = fbProgressLayout;
    this.linkedInProgressLayout = linkedInProgressLayout;
    this.okButton = okButton;
    this.skipCheckLayout = skipCheckLayout;
    this.twitterProgressLayout = twitterProgressLayout;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only lends layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }
}
