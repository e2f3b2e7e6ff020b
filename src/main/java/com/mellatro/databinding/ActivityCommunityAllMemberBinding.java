/*
 * Abstract binding for activity_community_all_member that exposes its progress bar, member
 * RecyclerView and toolbar. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal with the default component, and the
 * ActivityCommunityAllMemberBindingImpl subclass supplies the views it finds by id.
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
 * Binding for R.layout.activity_community_all_member.
 */
public abstract class ActivityCommunityAllMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAllMember;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Called by the subclass with views already cast from the mapped bindings array, in the order
   * progress, recycler, toolbar.
   */
  protected ActivityCommunityAllMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView recyclerAllMember,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerAllMember = recyclerAllMember;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommunityAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ActivityCommunityAllMemberBinding>inflateInternal(inflater, R.layout.activity_community_all_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCommunityAllMemberBinding>inflateInternal(inflater, R.layout.activity_community_all_member, null, false, DataBindingUtil.getDefaultComponent());
  }
}
