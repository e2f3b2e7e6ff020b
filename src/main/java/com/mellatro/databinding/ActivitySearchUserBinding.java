/*
 * Keeps the back button and search view of the user search layout as final public fields, and
 * offers two inflate factories that pass the layout id and the default component to the data
 * binding runtime. A subclass constructor sets the fields once from views it has found by id, so
 * callers inflate first and then attach listeners to the two views.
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
 * Binding for R.layout.activity_search_user.
 */
public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  /**
   * The two views arrive in the order the subclass casts them from slots 1 and 2; the local field
   * count is forwarded unchanged.
   */
  protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backButton,
      androidx.appcompat.widget.SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are dropped and nothing is attached; the caller
    // must add the root view.
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, null, false, DataBindingUtil.getDefaultComponent());
  }
}
