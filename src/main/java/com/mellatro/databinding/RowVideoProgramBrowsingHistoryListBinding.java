/*
 * Exposes the browsing history title and list views of the row_video_program_browsing_history_list
 * layout as typed fields. Callers either inflate the layout or wrap an existing view through bind;
 * overloads without a component fetch DataBindingUtil's default one and forward to the
 * component-taking form, which calls into ViewDataBinding with the layout id. The concrete
 * subclass locates both views and hands them to the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class RowVideoProgramBrowsingHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView browsingHistoryList;

  @NonNull
  public final TextView browsingHistoryTitle;

  /**
   * Order matters: the RecyclerView comes first, then the title TextView.
   */
  protected RowVideoProgramBrowsingHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView browsingHistoryList, TextView browsingHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browsingHistoryList = browsingHistoryList;
    this.browsingHistoryTitle = browsingHistoryTitle;
  }

  @NonNull
  public static RowVideoProgramBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the row is added to it only when attachToRoot is true.
    return (RowVideoProgramBrowsingHistoryListBinding)ViewDataBinding.<RowVideoProgramBrowsingHistoryListBinding>inflateInternal(inflater, R.layout.row_video_program_browsing_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoProgramBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row has no parent and no layout parameters from a container.
    return (RowVideoProgramBrowsingHistoryListBinding)ViewDataBinding.<RowVideoProgramBrowsingHistoryListBinding>inflateInternal(inflater, R.layout.row_video_program_browsing_history_list, null, false, component);
  }

  @NonNull
  public static RowVideoProgramBrowsingHistoryListBinding bind(@NonNull View view) {
    // Uses the default component for wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramBrowsingHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must come from row_video_program_browsing_history_list, because the binding
    // is resolved by that layout id.
    return (RowVideoProgramBrowsingHistoryListBinding)bind(component, view, R.layout.row_video_program_browsing_history_list);
  }
}
