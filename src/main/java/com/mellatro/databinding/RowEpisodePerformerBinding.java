/*
 * Wraps row_episode_performer and exposes its container, icon and name views as final fields. A
 * binding comes either from inflating the layout or from bind on a view that already holds it. In
 * both cases the layout id and the default DataBindingComponent go to ViewDataBinding, which
 * builds the subclass that looks the views up.
 */
package com.mellatro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_episode_performer.
 */
public abstract class RowEpisodePerformerBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, as are the icon and name fields that follow.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView performerIcon;

  @NonNull
  public final android.widget.TextView performerName;

  protected RowEpisodePerformerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ImageView performerIcon,
      android.widget.TextView performerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.performerIcon = performerIcon;
    this.performerName = performerName;
  }

  /**
   * The cast relies on the view having been inflated from row_episode_performer, since the
   * returned binding is the one built for that layout.
   */
  public static RowEpisodePerformerBinding bind(@NonNull View view) {
    return (RowEpisodePerformerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_episode_performer);
  }

  @NonNull
  public static RowEpisodePerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only takes layout params from it.
    return ViewDataBinding.<RowEpisodePerformerBinding>inflateInternal(inflater, R.layout.row_episode_performer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
