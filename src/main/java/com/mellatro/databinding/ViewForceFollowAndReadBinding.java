/*
 * Gives typed access to the eleven identified views of the force follow and read layout and
 * inflates that layout through the data binding library. The views include text views, image
 * views, a button, two linear layouts, a plain shadow view and a view of the app's own PRView
 * class. A concrete binding finds the views and hands them to the constructor in field-name order,
 * and the final fields keep them for the binding's life.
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
 * Binding for R.layout.view_force_follow_and_read.
 */
public abstract class ViewForceFollowAndReadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView collapsedSummaryText;

  @NonNull
  public final android.widget.Button followAndReadMore;

  @NonNull
  public final android.widget.LinearLayout needToFollowBase;

  @NonNull
  public final android.widget.ImageView needToFollowIcon;

  @NonNull
  public final android.widget.TextView needToFollowText;

  @NonNull
  public final android.widget.TextView newsTitle;

  @NonNull
  public final com.mellatro.view.widget.PRView prView;

  @NonNull
  public final android.widget.LinearLayout publisherButtonBase;

  @NonNull
  public final android.widget.ImageView publisherIcon;

  @NonNull
  public final android.widget.TextView publisherNameText;

  @NonNull
  public final android.view.View textShadow;

  /**
   * Four parameters are TextViews, and two each are ImageViews and LinearLayouts, so swapping
   * same-typed arguments compiles and silently binds the wrong views. Keep this order matching the
   * concrete constructor's slot casts.
   */
  protected ViewForceFollowAndReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView collapsedSummaryText,
      android.widget.Button followAndReadMore,
      android.widget.LinearLayout needToFollowBase,
      android.widget.ImageView needToFollowIcon,
      android.widget.TextView needToFollowText,
      android.widget.TextView newsTitle,
      com.mellatro.view.widget.PRView prView,
      android.widget.LinearLayout publisherButtonBase,
      android.widget.ImageView publisherIcon,
      android.widget.TextView publisherNameText,
      android.view.View textShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedSummaryText = collapsedSummaryText;
    this.followAndReadMore = followAndReadMore;
    this.needToFollowBase = needToFollowBase;
    this.needToFollowIcon = needToFollowIcon;
    this.needToFollowText = needToFollowText;
    this.newsTitle = newsTitle;
    this.prView = prView;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.textShadow = textShadow;
  }

  /**
   * The view this inflates is the layout's root, which the binding returns from getRoot.
   */
  @NonNull
  public static ViewForceFollowAndReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewForceFollowAndReadBinding>inflateInternal(inflater, R.layout.view_force_follow_and_read, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the root to a container before it shows.
   */
  @NonNull
  public static ViewForceFollowAndReadBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewForceFollowAndReadBinding>inflateInternal(inflater, R.layout.view_force_follow_and_read, null, false, DataBindingUtil.getDefaultComponent());
  }
}
