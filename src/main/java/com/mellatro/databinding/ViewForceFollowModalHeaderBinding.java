/*
 * Holds typed references to the twelve id-bearing views of the view_force_follow_modal_header
 * layout and provides static factories that inflate it into a ready binding. Both factories call
 * ViewDataBinding.inflateInternal with the default binding component. That call builds the
 * concrete subclass, whose constructor passes each located view to the protected constructor here.
 * Every field is final, so a view reference stays fixed for the life of the binding.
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
 * Binding for R.layout.view_force_follow_modal_header.
 */
public abstract class ViewForceFollowModalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button followAndReadMore;

  @NonNull
  public final android.view.View forceFollowAndReadContainer;

  @NonNull
  public final android.widget.ImageView needToFollowIcon;

  @NonNull
  public final android.widget.TextView needToFollowText;

  @NonNull
  public final android.widget.TextView newsTitle;

  @NonNull
  public final com.mellatro.view.widget.PRView prView;

  @NonNull
  public final android.widget.TextView publisher;

  @NonNull
  public final android.widget.LinearLayout publisherContainer;

  @NonNull
  public final com.mellatro.view.widget.FollowAllButton publisherFollowButton;

  @NonNull
  public final android.widget.ImageView publisherIcon;

  @NonNull
  public final android.widget.TextView publisherTopText;

  @NonNull
  public final android.widget.TextView summaryText;

  /**
   * Only a subclass calls this constructor. The argument order is the order in which the subclass
   * passes its views, not the order the fields are declared. For example, needToFollowIcon is
   * declared fourth but is the last argument. Each view is stored as given, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ViewForceFollowModalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button followAndReadMore,
      android.view.View forceFollowAndReadContainer,
      android.widget.TextView needToFollowText,
      android.widget.TextView newsTitle,
      com.mellatro.view.widget.PRView prView,
      android.widget.TextView publisher,
      android.widget.LinearLayout publisherContainer,
      com.mellatro.view.widget.FollowAllButton publisherFollowButton,
      android.widget.ImageView publisherIcon,
      android.widget.TextView publisherTopText,
      android.widget.TextView summaryText,
      android.widget.ImageView needToFollowIcon) {
    // Java requires this call first. ViewDataBinding keeps the component, the root view and the
    // count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.followAndReadMore = followAndReadMore;
    this.forceFollowAndReadContainer = forceFollowAndReadContainer;
    this.needToFollowText = needToFollowText;
    this.newsTitle = newsTitle;
    this.prView = prView;
    this.publisher = publisher;
    this.publisherContainer = publisherContainer;
    this.publisherFollowButton = publisherFollowButton;
    this.publisherIcon = publisherIcon;
    this.publisherTopText = publisherTopText;
    this.summaryText = summaryText;
    this.needToFollowIcon = needToFollowIcon;
  }

  /**
   * Inflates the layout. When root is non-null, root supplies layout params for the top view, and
   * attachToRoot decides whether the new hierarchy is also added to root.
   */
  @NonNull
  public static ViewForceFollowModalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewForceFollowModalHeaderBinding>inflateInternal(inflater, R.layout.view_force_follow_modal_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with a null parent and attachToRoot false. The returned
   * root is detached and gets no parent layout params, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewForceFollowModalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewForceFollowModalHeaderBinding>inflateInternal(inflater, R.layout.view_force_follow_modal_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
