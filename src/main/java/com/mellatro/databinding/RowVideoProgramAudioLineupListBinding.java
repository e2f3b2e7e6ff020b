/*
 * Gives typed access to the title text and the list of the row_video_program_audio_lineup_list
 * layout. Static inflate overloads create the layout and bind wraps an existing view of it; the
 * shorter overloads fill in DataBindingUtil's default component and defer to the deprecated forms
 * that pass the layout id to ViewDataBinding. The subclass supplies the two views to the protected
 * constructor.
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

public abstract class RowVideoProgramAudioLineupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lineupList;

  @NonNull
  public final TextView lineupTitle;

  /**
   * The list comes before the title in the argument order, and the subclass must pass them that
   * way.
   */
  protected RowVideoProgramAudioLineupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lineupList, TextView lineupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineupList = lineupList;
    this.lineupTitle = lineupTitle;
  }

  @NonNull
  public static RowVideoProgramAudioLineupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramAudioLineupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; otherwise root only lends layout
    // parameters.
    return (RowVideoProgramAudioLineupListBinding)ViewDataBinding.<RowVideoProgramAudioLineupListBinding>inflateInternal(inflater, R.layout.row_video_program_audio_lineup_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoProgramAudioLineupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramAudioLineupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach flag: the caller gets a detached row to place itself.
    return (RowVideoProgramAudioLineupListBinding)ViewDataBinding.<RowVideoProgramAudioLineupListBinding>inflateInternal(inflater, R.layout.row_video_program_audio_lineup_list, null, false, component);
  }

  @NonNull
  public static RowVideoProgramAudioLineupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramAudioLineupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from row_video_program_audio_lineup_list, since lookup is
    // keyed on that layout id.
    return (RowVideoProgramAudioLineupListBinding)bind(component, view, R.layout.row_video_program_audio_lineup_list);
  }
}
