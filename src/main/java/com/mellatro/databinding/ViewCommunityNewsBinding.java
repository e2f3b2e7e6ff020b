/*
 * Holds typed, non-null references to each id-bearing view of the view_community_news layout. It
 * also offers static entry points that either inflate that layout fresh or attach to a view
 * already inflated from it. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * the base bind with R.layout.view_community_news. The class is abstract:
 * ViewCommunityNewsBindingImpl looks the views up and passes them to the protected constructor, so
 * every field is fixed once construction ends.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class ViewCommunityNewsBinding extends ViewDataBinding {
  /**
   * Layout root; ViewCommunityNewsBindingImpl fills it from bindings[0], the one slot that is not
   * keyed by an id in its sViewsWithIds table.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final KeepAspectRatioImageView bigImage;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentCountSuffix;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final BadgeView commentUserBadges;

  @NonNull
  public final ImageView commentUserIcon;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView commentUserTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView face1;

  @NonNull
  public final ImageView face2;

  @NonNull
  public final ImageView face3;

  @NonNull
  public final LockImageView lock;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final FrameLayout newsMenuContainer;

  @NonNull
  public final LinearLayout otherUserIconBase;

  @NonNull
  public final PRView prView;

  @NonNull
  public final PassedTimeTextView published;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final CardView smallImageContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final TextView viewerCount;

  @NonNull
  public final LinearLayout viewersLayout;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must match each
   * argument to its field by name and position. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its observed-field tracking from it; the Impl passes 0.
   */
  protected ViewCommunityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseView, KeepAspectRatioImageView bigImage,
      RelativeLayout commentContainer, TextView commentCount, TextView commentCountSuffix,
      AppCompatImageView commentIcon, BadgeView commentUserBadges, ImageView commentUserIcon,
      TextView commentUserName, TextView commentUserTitle, View divider, ImageView face1,
      ImageView face2, ImageView face3, LockImageView lock, AppCompatImageView menu,
      FrameLayout newsMenuContainer, LinearLayout otherUserIconBase, PRView prView,
      PassedTimeTextView published, TextView publisher, View separator, ImageView smallImage,
      CardView smallImageContainer, TextView titleView, TextView userComment, TextView viewerCount,
      LinearLayout viewersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.bigImage = bigImage;
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.commentCountSuffix = commentCountSuffix;
    this.commentIcon = commentIcon;
    this.commentUserBadges = commentUserBadges;
    this.commentUserIcon = commentUserIcon;
    this.commentUserName = commentUserName;
    this.commentUserTitle = commentUserTitle;
    this.divider = divider;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.lock = lock;
    this.menu = menu;
    this.newsMenuContainer = newsMenuContainer;
    this.otherUserIconBase = otherUserIconBase;
    this.prView = prView;
    this.published = published;
    this.publisher = publisher;
    this.separator = separator;
    this.smallImage = smallImage;
    this.smallImageContainer = smallImageContainer;
    this.titleView = titleView;
    this.userComment = userComment;
    this.viewerCount = viewerCount;
    this.viewersLayout = viewersLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view stays detached.
   * With true and a non-null root, the view is added to root. The default component is null when
   * none has been registered.
   */
  @NonNull
  public static ViewCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_community_news, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class, so callers get the typed view
    // fields without casting.
    return ViewDataBinding.<ViewCommunityNewsBinding>inflateInternal(inflater, R.layout.view_community_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not applied
   * until the caller adds the view to a parent.
   */
  @NonNull
  public static ViewCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_community_news, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommunityNewsBinding>inflateInternal(inflater, R.layout.view_community_news, null, false, component);
  }

  /**
   * Creates no views; the passed view must already have been inflated from view_community_news.
   */
  public static ViewCommunityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCommunityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding created for R.layout.view_community_news,
    // hence the cast to this type.
    return (ViewCommunityNewsBinding)bind(component, view, R.layout.view_community_news);
  }
}
