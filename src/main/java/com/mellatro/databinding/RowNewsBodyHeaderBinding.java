/*
 * Exposes thirteen views of the row_news_body_header layout as public final fields, so callers
 * reach them without findViewById. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already holds it. On either
 * path the concrete subclass locates the views and passes them to the constructor. Each
 * non-deprecated overload only adds DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, so every creation path ends in one of two library calls.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.BlueFrameFollowButton;
import com.mellatro.view.widget.PRView;

public abstract class RowNewsBodyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView jobOfferButton;

  @NonNull
  public final ConstraintLayout jobOfferContainer;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final PRView prView;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final ConstraintLayout publisherAreaTop;

  @NonNull
  public final ConstraintLayout publisherContainer;

  @NonNull
  public final BlueFrameFollowButton publisherFollowButton;

  @NonNull
  public final ImageView publisherIcon;

  @NonNull
  public final TextView publisherTopText;

  /**
   * Called from the concrete subclass with views it has already located. Several parameters share
   * a type, so a swapped argument would still compile; the order here must match the subclass call
   * one for one.
   */
  protected RowNewsBodyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView company, ImageView companyIcon, TextView jobOfferButton,
      ConstraintLayout jobOfferContainer, TextView newsTitle, PRView prView, TextView publisher,
      ConstraintLayout publisherAreaTop, ConstraintLayout publisherContainer,
      BlueFrameFollowButton publisherFollowButton, ImageView publisherIcon,
      TextView publisherTopText) {
    // Java requires the ViewDataBinding constructor to receive the component, root view and
    // observed-field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.company = company;
    this.companyIcon = companyIcon;
    this.jobOfferButton = jobOfferButton;
    this.jobOfferContainer = jobOfferContainer;
    this.newsTitle = newsTitle;
    this.prView = prView;
    this.publisher = publisher;
    this.publisherAreaTop = publisherAreaTop;
    this.publisherContainer = publisherContainer;
    this.publisherFollowButton = publisherFollowButton;
    this.publisherIcon = publisherIcon;
    this.publisherTopText = publisherTopText;
  }

  @NonNull
  public static RowNewsBodyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() itself. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RowNewsBodyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id decides which concrete binding
    // the library builds.
    return ViewDataBinding.<RowNewsBodyHeaderBinding>inflateInternal(inflater, R.layout.row_news_body_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsBodyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowNewsBodyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RowNewsBodyHeaderBinding>inflateInternal(inflater, R.layout.row_news_body_header, null, false, component);
  }

  public static RowNewsBodyHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from row_news_body_header, such as a recycled list row. Unlike
    // inflate, its result carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RowNewsBodyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call looks up the binding by layout id; the cast assumes view was inflated from
    // row_news_body_header.
    return (RowNewsBodyHeaderBinding)bind(component, view, R.layout.row_news_body_header);
  }
}
