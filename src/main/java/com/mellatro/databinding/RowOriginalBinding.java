/*
 * Holds typed references to the views of the row_original layout, whose root is a CardView kept as
 * originalContainer. It groups a NewsArticleView, a KeepAspectRatioImageWithGifAnimView cover
 * image, a MovieView, a SimpleUserProfileView, a comment text in its own container, a menu image
 * in its own container, a highlight container and a plain View named border. inflate builds a new
 * tree from the layout and bind wraps an existing one, each overload reaching ViewDataBinding with
 * the same layout id. RowOriginalBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public abstract class RowOriginalBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final FrameLayout highlightContainer;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final NewsArticleView original;

  @NonNull
  public final FrameLayout originalCommentContainer;

  @NonNull
  public final CardView originalContainer;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView originalCoverImage;

  @NonNull
  public final FrameLayout originalMenuContainer;

  @NonNull
  public final MovieView originalMovieThumbnailContainer;

  @NonNull
  public final SimpleUserProfileView originalProfile;

  /**
   * Order is alphabetical by field name. The subclass casts its bindings entries into this order,
   * so both sides must change together.
   */
  protected RowOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView commentBody, FrameLayout highlightContainer, ImageView menu,
      NewsArticleView original, FrameLayout originalCommentContainer, CardView originalContainer,
      KeepAspectRatioImageWithGifAnimView originalCoverImage, FrameLayout originalMenuContainer,
      MovieView originalMovieThumbnailContainer, SimpleUserProfileView originalProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.commentBody = commentBody;
    this.highlightContainer = highlightContainer;
    this.menu = menu;
    this.original = original;
    this.originalCommentContainer = originalCommentContainer;
    this.originalContainer = originalContainer;
    this.originalCoverImage = originalCoverImage;
    this.originalMenuContainer = originalMenuContainer;
    this.originalMovieThumbnailContainer = originalMovieThumbnailContainer;
    this.originalProfile = originalProfile;
  }

  @NonNull
  public static RowOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root is only a source of layout parameters unless
    // attachToRoot is true, in which case the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOriginalBinding>inflateInternal(inflater, R.layout.row_original, root, attachToRoot, component);
  }

  @NonNull
  public static RowOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the CardView root
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOriginalBinding>inflateInternal(inflater, R.layout.row_original, null, false, component);
  }

  public static RowOriginalBinding bind(@NonNull View view) {
    // view is expected to be the CardView root of a tree inflated from row_original.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOriginalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which this cast narrows to this type.
    return (RowOriginalBinding)bind(component, view, R.layout.row_original);
  }
}
