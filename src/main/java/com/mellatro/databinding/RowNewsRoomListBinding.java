/*
 * Holds typed references to the views of the row_news_room_list layout and offers static ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, while bind wraps a view tree that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 * RowNewsRoomListBindingImpl finds the views and hands them to the protected constructor, so the
 * public fields are fixed once the binding is built.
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

public abstract class RowNewsRoomListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so a binding always points at the
   * views of the one tree it was built from.
   */
  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final RelativeLayout articleTitleContainer;

  @NonNull
  public final ImageView label;

  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final PassedTimeTextView passedTime;

  @NonNull
  public final LinearLayout pickContainer;

  @NonNull
  public final TextView picks;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView thumbnail;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
   * view. The parameters are in alphabetical order of field name, and the subclass must pass its
   * bindings entries in exactly this order.
   */
  protected RowNewsRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTitle, RelativeLayout articleTitleContainer, ImageView label,
      CardView parentContainer, PassedTimeTextView passedTime, LinearLayout pickContainer,
      TextView picks, KeepAspectRatioImageWithGifAnimView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.articleTitleContainer = articleTitleContainer;
    this.label = label;
    this.parentContainer = parentContainer;
    this.passedTime = passedTime;
    this.pickContainer = pickContainer;
    this.picks = picks;
    this.thumbnail = thumbnail;
  }

  /**
   * Inflates into the given parent with whatever component DataBindingUtil holds as its default.
   */
  @NonNull
  public static RowNewsRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.row_news_room_list under root. With attachToRoot true the row is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowNewsRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsRoomListBinding>inflateInternal(inflater, R.layout.row_news_room_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters until the row is added to
   * one.
   */
  @NonNull
  public static RowNewsRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsRoomListBinding>inflateInternal(inflater, R.layout.row_news_room_list, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout instead of inflating a new one.
   */
  public static RowNewsRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the static ViewDataBinding.bind with this layout id and narrows the result to
   * this type.
   */
  @Deprecated
  public static RowNewsRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNewsRoomListBinding)bind(component, view, R.layout.row_news_room_list);
  }
}
