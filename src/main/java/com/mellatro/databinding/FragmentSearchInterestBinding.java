/*
 * Gives typed access to four views of the fragment_search_interest layout and inflates that layout
 * in one call. Both inflate overloads pass the layout id and the default binding component to
 * ViewDataBinding.inflateInternal. The object that comes back is a concrete subclass whose
 * constructor has already filled every final field, so callers can read the views as soon as
 * inflate returns.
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
 * Binding for R.layout.fragment_search_interest.
 */
public abstract class FragmentSearchInterestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final android.view.View reload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton reloadButton;

  /**
   * Only a subclass calls this, once per inflated tree. Each view is stored as given, and the
   * fields are final, so the references never change afterwards. _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected FragmentSearchInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.FrameLayout loading,
      android.view.View reload,
      androidx.appcompat.widget.AppCompatButton reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.reload = reload;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static FragmentSearchInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a parent is given, its layout params apply to the inflated root. With attachToRoot
    // false the root comes back unattached, and the caller adds it.
    return ViewDataBinding.<FragmentSearchInterestBinding>inflateInternal(inflater, R.layout.fragment_search_interest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not resolved against any
    // container, and the root is returned detached.
    return ViewDataBinding.<FragmentSearchInterestBinding>inflateInternal(inflater, R.layout.fragment_search_interest, null, false, DataBindingUtil.getDefaultComponent());
  }
}
