/*
 * Exposes the six views of the audio list row (two titles, free and new-arrival labels, container
 * and thumbnail) as final fields set once in the constructor, and gives bind for attaching to an
 * already inflated row_audio_list view.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_audio_list.
 */
public abstract class RowAudioListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView audioSubTitle;

  @NonNull
  public final android.widget.TextView audioTitle;

  @NonNull
  public final android.widget.ImageView freeLabel;

  @NonNull
  public final android.widget.ImageView newArrivalLabel;

  @NonNull
  public final android.widget.RelativeLayout parentContainer;

  @NonNull
  public final android.widget.ImageView thumbnail;

  /**
   * Parameters arrive in alphabetical field order; a subclass must pass the views in exactly this
   * order, because two TextViews and three ImageViews share types and a swap would still compile.
   */
  protected RowAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView audioSubTitle,
      android.widget.TextView audioTitle,
      android.widget.ImageView freeLabel,
      android.widget.ImageView newArrivalLabel,
      android.widget.RelativeLayout parentContainer,
      android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSubTitle = audioSubTitle;
    this.audioTitle = audioTitle;
    this.freeLabel = freeLabel;
    this.newArrivalLabel = newArrivalLabel;
    this.parentContainer = parentContainer;
    this.thumbnail = thumbnail;
  }

  /**
   * Casts the result to this type, using the default component.
   */
  public static RowAudioListBinding bind(@NonNull View view) {
    return (RowAudioListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_audio_list);
  }
}
