/*
 * Holds the four views of view_video_program_list as final public fields, which subclasses fill
 * through the protected constructor. The static bind attaches to an already-inflated view through
 * the default binding component and casts the result to this type, so the view passed must come
 * from view_video_program_list.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.view_video_program_list.
 */
public abstract class ViewVideoProgramListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView episodeList;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.view.View loading;

  protected ViewVideoProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View close,
      androidx.recyclerview.widget.RecyclerView episodeList,
      android.widget.TextView headerTitle,
      android.view.View loading) {
    // _localFieldCount is the number of observable fields a subclass tracks;
    // ViewVideoProgramListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.episodeList = episodeList;
    this.headerTitle = headerTitle;
    this.loading = loading;
  }

  @NonNull
  public static ViewVideoProgramListBinding bind(@NonNull View view) {
    return (ViewVideoProgramListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_video_program_list);
  }
}
