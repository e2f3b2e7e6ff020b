/*
 * Declares the typed view holder for the row_article_list layout, whose root is a CardView. It has
 * ten non-null view fields and static factories that inflate or bind that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call into ViewDataBinding.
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
 * The class is abstract. RowArticleListBindingImpl builds the instance and passes in the located
 * views.
 */
public abstract class RowArticleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final RelativeLayout articleTitleContainer;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final ImageView label;

  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final PassedTimeTextView passedTime;

  @NonNull
  public final LinearLayout pickContainer;

  @NonNull
  public final TextView pickUnit;

  @NonNull
  public final TextView picks;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView thumbnail;

  /**
   * Stores each view exactly once in a final field. _localFieldCount is the number of observable
   * fields the subclass tracks, and RowArticleListBindingImpl passes 0.
   */
  protected RowArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTitle, RelativeLayout articleTitleContainer, TextView dotText, ImageView label,
      CardView parentContainer, PassedTimeTextView passedTime, LinearLayout pickContainer,
      TextView pickUnit, TextView picks, KeepAspectRatioImageWithGifAnimView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.articleTitleContainer = articleTitleContainer;
    this.dotText = dotText;
    this.label = label;
    this.parentContainer = parentContainer;
    this.passedTime = passedTime;
    this.pickContainer = pickContainer;
    this.pickUnit = pickUnit;
    this.picks = picks;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static RowArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. Otherwise root is used just for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_article_list and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<RowArticleListBinding>inflateInternal(inflater, R.layout.row_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned binding's root view itself.
    return ViewDataBinding.<RowArticleListBinding>inflateInternal(inflater, R.layout.row_article_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from row_article_list, using the default component.
   */
  public static RowArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the base bind to the binding for this layout, and the result is cast to
    // this type.
    return (RowArticleListBinding)bind(component, view, R.layout.row_article_list);
  }
}
