/*
 * Exposes the three views of the activity_similar_child_news layout as public final fields and
 * offers two static inflate entry points. Both inflate through ViewDataBinding.inflateInternal
 * with the default binding component and return the binding made for that layout, whose subclass
 * finds the views and passes them to the protected constructor.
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
 * Binding for R.layout.activity_similar_child_news.
 */
public abstract class ActivitySimilarChildNewsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivitySimilarChildNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      android.widget.FrameLayout loading,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySimilarChildNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySimilarChildNewsBinding>inflateInternal(inflater, R.layout.activity_similar_child_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimilarChildNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false give a detached hierarchy; the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivitySimilarChildNewsBinding>inflateInternal(inflater, R.layout.activity_similar_child_news, null, false, DataBindingUtil.getDefaultComponent());
  }
}
