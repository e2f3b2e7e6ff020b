/*
 * Abstract binding for activity_community_detail that exposes its toolbar. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal with the default component, and
 * ActivityCommunityDetailBindingImpl supplies the toolbar it finds by id.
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
 * Binding for R.layout.activity_community_detail.
 */
public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped under R.id.toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is given, so the caller adds getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, null, false, DataBindingUtil.getDefaultComponent());
  }
}
