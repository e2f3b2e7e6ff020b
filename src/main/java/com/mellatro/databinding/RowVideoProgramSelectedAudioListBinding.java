/*
 * Exposes the container, list and title views of the selected-audio row layout as public final
 * fields, which a subclass constructor fills once. inflate runs the layout through the data
 * binding library with the default binding component and returns the binding typed to this class.
 */
package com.mellatro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for R.layout.row_video_program_selected_audio_list.
 */
public abstract class RowVideoProgramSelectedAudioListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout audioContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView audioList;

  @NonNull
  public final android.widget.TextView audioTitle;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The three views fill
   * audioContainer, audioList and audioTitle in that order.
   */
  protected RowVideoProgramSelectedAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout audioContainer,
      androidx.recyclerview.widget.RecyclerView audioList,
      android.widget.TextView audioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.audioList = audioList;
    this.audioTitle = audioTitle;
  }

  /**
   * When attachToRoot is true, the new row is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RowVideoProgramSelectedAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowVideoProgramSelectedAudioListBinding>inflateInternal(inflater, R.layout.row_video_program_selected_audio_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
