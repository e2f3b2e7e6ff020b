/*
 * Gives typed access to the four identified views of the row_community_news layout, including its
 * ConstraintLayout root as frame. The static inflate and bind overloads each add the default
 * component if needed and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_community_news. The concrete subclass sets the fields once through the protected
 * constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.ui.community.CommunityNewsView;

/**
 * Unlike the other rows, the root view is exposed here as the frame field rather than held only by
 * the subclass.
 */
public abstract class RowCommunityNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final Space listDivider;

  @NonNull
  public final RoundedCornerView newsContainer;

  @NonNull
  public final CommunityNewsView newsview;

  /**
   * The subclass passes the root as frame, so a change to the layout's root class must change this
   * parameter type too.
   */
  protected RowCommunityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frame, Space listDivider, RoundedCornerView newsContainer,
      CommunityNewsView newsview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.listDivider = listDivider;
    this.newsContainer = newsContainer;
    this.newsview = newsview;
  }

  @NonNull
  public static RowCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both parented inflate paths share one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommunityNewsBinding>inflateInternal(inflater, R.layout.row_community_news, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached, with layout parameters
    // resolved only once it is added to a container.
    return ViewDataBinding.<RowCommunityNewsBinding>inflateInternal(inflater, R.layout.row_community_news, null, false, component);
  }

  public static RowCommunityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommunityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a row_community_news root; the layout id makes the library return
    // this type, which keeps the cast valid.
    return (RowCommunityNewsBinding)bind(component, view, R.layout.row_community_news);
  }
}
