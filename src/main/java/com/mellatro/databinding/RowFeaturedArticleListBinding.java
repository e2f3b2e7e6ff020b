/*
 * Holds typed references to the views of the row_featured_article_list layout and provides the
 * inflate and bind factories for it. Two of the fields use the app's own widget types,
 * PassedTimeTextView and KeepAspectRatioImageWithGifAnimView, so callers can use those types'
 * methods without casting. The concrete subclass looks the views up and passes them in through the
 * protected constructor; the factories without a component argument fall back to DataBindingUtil's
 * default component.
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

public abstract class RowFeaturedArticleListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView label;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final PassedTimeTextView passedTime;

  @NonNull
  public final LinearLayout pickContainer;

  @NonNull
  public final TextView picks;

  /**
   * Typed as KeepAspectRatioImageWithGifAnimView, so the layout's view with this id must be that
   * class or a subclass, or the subclass's cast fails.
   */
  @NonNull
  public final KeepAspectRatioImageWithGifAnimView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Parameters follow field-name order, not array-slot order. For example, the subclass passes
   * bindings[8] first, as divider, and bindings[0] third, as parentContainer.
   */
  protected RowFeaturedArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView label, RelativeLayout parentContainer,
      PassedTimeTextView passedTime, LinearLayout pickContainer, TextView picks,
      KeepAspectRatioImageWithGifAnimView thumbnail, TextView title, RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.label = label;
    this.parentContainer = parentContainer;
    this.passedTime = passedTime;
    this.pickContainer = pickContainer;
    this.picks = picks;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static RowFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses whether the row joins root at once; for a RecyclerView row, false is
    // needed because the list attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the typed binding that matches its layout id.
    return ViewDataBinding.<RowFeaturedArticleListBinding>inflateInternal(inflater,
        R.layout.row_featured_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the inflated tree no container until the caller adds it to one.
    return ViewDataBinding.<RowFeaturedArticleListBinding>inflateInternal(inflater, R.layout.row_featured_article_list, null, false, component);
  }

  @NonNull
  public static RowFeaturedArticleListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from row_featured_article_list; the layout id
    // selects which binding class the base helper builds.
    return (RowFeaturedArticleListBinding)bind(component, view, R.layout.row_featured_article_list);
  }
}
