/*
 * Declares the typed view holder for the row_archives_list layout. It has ten non-null view fields
 * and static factories that inflate or bind that layout and return this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which do the work through ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.view.widget.PassedTimeTextView;

/**
 * The class is abstract. RowArchivesListBindingImpl supplies the concrete subclass that locates
 * the views and passes them in.
 */
public abstract class RowArchivesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final PassedTimeTextView passedTime;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView thumbnail;

  @NonNull
  public final CardView thumbnailContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final LinearLayout updatedAtContainer;

  /**
   * Receives views already located by the subclass and assigns each final field exactly once.
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * RowArchivesListBindingImpl passes 0.
   */
  protected RowArchivesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, RelativeLayout parentContainer, PassedTimeTextView passedTime,
      ImageView rank, TextView rankText, KeepAspectRatioImageWithGifAnimView thumbnail,
      CardView thumbnailContainer, TextView title, RelativeLayout titleContainer,
      LinearLayout updatedAtContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.parentContainer = parentContainer;
    this.passedTime = passedTime;
    this.rank = rank;
    this.rankText = rankText;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.title = title;
    this.titleContainer = titleContainer;
    this.updatedAtContainer = updatedAtContainer;
  }

  /**
   * attachToRoot follows LayoutInflater rules. With true the row is added to root. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static RowArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_archives_list and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<RowArchivesListBinding>inflateInternal(inflater, R.layout.row_archives_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowArchivesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<RowArchivesListBinding>inflateInternal(inflater, R.layout.row_archives_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of row_archives_list.
   */
  public static RowArchivesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArchivesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to produce for the view. The result is then
    // cast to this type.
    return (RowArchivesListBinding)bind(component, view, R.layout.row_archives_list);
  }
}
