/*
 * Gives typed access to fourteen views of the empty movie pick bottom sheet layout, including a
 * MoviePickCommentHeaderView inside its header. It also provides the inflate and bind entry points
 * for that layout. The inflate overloads without a component, and the one-argument bind, supply
 * DataBindingUtil's default component and defer to their deprecated overloads. Those overloads
 * name R.layout.view_movie_pick_empty_bottom_sheet. Whichever entry point is used, the result is a
 * subclass instance whose constructor has assigned all fourteen fields from the located views.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.live.MoviePickCommentHeaderView;

public abstract class ViewMoviePickEmptyBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ConstraintLayout bottomSheetEmpty;

  @NonNull
  public final View coverViewWhenCollapsed;

  @NonNull
  public final ImageView drawerImageEmpty;

  @NonNull
  public final ConstraintLayout emptyBaseContainer;

  @NonNull
  public final ConstraintLayout emptyContents;

  @NonNull
  public final TextView emptyDescriptionOne;

  @NonNull
  public final TextView emptyDescriptionTwo;

  @NonNull
  public final ConstraintLayout emptyHeader;

  @NonNull
  public final ConstraintLayout emptyHeaderLayout;

  /**
   * This field is typed as the app's own header view class, so callers can use that class's
   * methods on it without a cast.
   */
  @NonNull
  public final MoviePickCommentHeaderView emptyMoviePickHeaderContents;

  @NonNull
  public final ConstraintLayout emptyPickButtonLayout;

  @NonNull
  public final ConstraintLayout expandHeader;

  @NonNull
  public final ImageView imageZebraGray;

  /**
   * Parameters come in alphabetical field order, not in layout order. A subclass must pass each
   * view in the matching position, or the wrong view lands in a field. For example,
   * emptyBaseContainer is the fifth view argument.
   */
  protected ViewMoviePickEmptyBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ConstraintLayout bottomSheetEmpty,
      View coverViewWhenCollapsed, ImageView drawerImageEmpty,
      ConstraintLayout emptyBaseContainer, ConstraintLayout emptyContents,
      TextView emptyDescriptionOne, TextView emptyDescriptionTwo, ConstraintLayout emptyHeader,
      ConstraintLayout emptyHeaderLayout, MoviePickCommentHeaderView emptyMoviePickHeaderContents,
      ConstraintLayout emptyPickButtonLayout, ConstraintLayout expandHeader,
      ImageView imageZebraGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.bottomSheetEmpty = bottomSheetEmpty;
    this.coverViewWhenCollapsed = coverViewWhenCollapsed;
    this.drawerImageEmpty = drawerImageEmpty;
    this.emptyBaseContainer = emptyBaseContainer;
    this.emptyContents = emptyContents;
    this.emptyDescriptionOne = emptyDescriptionOne;
    this.emptyDescriptionTwo = emptyDescriptionTwo;
    this.emptyHeader = emptyHeader;
    this.emptyHeaderLayout = emptyHeaderLayout;
    this.emptyMoviePickHeaderContents = emptyMoviePickHeaderContents;
    this.emptyPickButtonLayout = emptyPickButtonLayout;
    this.expandHeader = expandHeader;
    this.imageZebraGray = imageZebraGray;
  }

  @NonNull
  public static ViewMoviePickEmptyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflating into a parent with attachToRoot false gives a tree that takes that
    // parent's layout parameters but still has to be added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePickEmptyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding made for it. The type
    // argument only fixes the declared return type.
    return ViewDataBinding.<ViewMoviePickEmptyBottomSheetBinding>inflateInternal(inflater, R.layout.view_movie_pick_empty_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoviePickEmptyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePickEmptyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewMoviePickEmptyBottomSheetBinding>inflateInternal(inflater, R.layout.view_movie_pick_empty_bottom_sheet, null, false, component);
  }

  public static ViewMoviePickEmptyBottomSheetBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated view_movie_pick_empty_bottom_sheet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoviePickEmptyBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout.
    return (ViewMoviePickEmptyBottomSheetBinding)bind(component, view, R.layout.view_movie_pick_empty_bottom_sheet);
  }
}
