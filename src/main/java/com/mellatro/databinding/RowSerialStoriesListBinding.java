/*
 * Holds typed references to the sixteen views of the serial stories list row, and offers static
 * inflate and bind entry points for R.layout.row_serial_stories_list. The short overloads fill in
 * DataBindingUtil's default component and call the deprecated overloads, which hand the layout id
 * to the data binding library. A subclass passes the mapped views to the protected constructor,
 * which stores each one in a public final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class RowSerialStoriesListBinding extends ViewDataBinding {

  public final TextView articleTitle;

  public final RelativeLayout articleTitleContainer;

  public final TextView description;

  public final View divider;

  public final ImageView label;

  public final View middleDivider;

  public final RelativeLayout parentContainer;

  public final PassedTimeTextView passedTime;

  public final LinearLayout pickContainer;

  public final TextView picks;

  public final ImageView rightArrow;

  public final TextView showAll;

  public final RelativeLayout showAllContainer;

  /**
   * Typed as KeepAspectRatioImageWithGifAnimView, so callers can use that class's own methods
   * without casting.
   */
  public final KeepAspectRatioImageWithGifAnimView thumbnail;

  public final TextView title;

  public final RelativeLayout titleContainer;

  /**
   * Arguments are stored by position with no checks. The subclass must pass them in this exact
   * order, and a null argument simply leaves that field null.
   */
  protected RowSerialStoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTitle, RelativeLayout articleTitleContainer, TextView description, View divider,
      ImageView label, View middleDivider, RelativeLayout parentContainer,
      PassedTimeTextView passedTime, LinearLayout pickContainer, TextView picks,
      ImageView rightArrow, TextView showAll, RelativeLayout showAllContainer,
      KeepAspectRatioImageWithGifAnimView thumbnail, TextView title, RelativeLayout titleContainer) {
    // This call must come first, as Java requires. The base class records the component, root and
    // local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.articleTitleContainer = articleTitleContainer;
    this.description = description;
    this.divider = divider;
    this.label = label;
    this.middleDivider = middleDivider;
    this.parentContainer = parentContainer;
    this.passedTime = passedTime;
    this.pickContainer = pickContainer;
    this.picks = picks;
    this.rightArrow = rightArrow;
    this.showAll = showAll;
    this.showAllContainer = showAllContainer;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static RowSerialStoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSerialStoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSerialStoriesListBinding>inflateInternal(inflater, R.layout.row_serial_stories_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSerialStoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it is not attached and its root layout parameters are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSerialStoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSerialStoriesListBinding>inflateInternal(inflater, R.layout.row_serial_stories_list, null, false, component);
  }

  public static RowSerialStoriesListBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated row_serial_stories_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSerialStoriesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSerialStoriesListBinding)bind(component, view, R.layout.row_serial_stories_list);
  }
}
