/*
 * Holds twenty-two views of the news row layout as public final fields, ranging from plain
 * TextViews and ImageViews to app widgets such as BadgeView and PRView. A subclass looks the views
 * up and passes them to the protected constructor in a fixed order. The two inflate overloads
 * create that subclass through the data binding library with the default binding component.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_watch_news.
 */
public abstract class RowWatchNewsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.BadgeView badgeBase;

  @NonNull
  public final android.widget.RelativeLayout baseView;

  @NonNull
  public final android.widget.TextView comment;

  @NonNull
  public final android.widget.ImageView commentUserIcon;

  /**
   * face1 through face5 are five separate ImageView fields, not an array, so code that fills them
   * in turn must name each one.
   */
  @NonNull
  public final android.widget.ImageView face1;

  @NonNull
  public final android.widget.ImageView face2;

  @NonNull
  public final android.widget.ImageView face3;

  @NonNull
  public final android.widget.ImageView face4;

  @NonNull
  public final android.widget.ImageView face5;

  @NonNull
  public final android.widget.TextView faceEtcCount;

  @NonNull
  public final android.widget.TextView faceEtcCountUnit;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final com.mellatro.view.widget.LockImageView lock;

  @NonNull
  public final android.widget.TextView name;

  /**
   * pick is typed only as View, so callers get just the View API on it unless they cast.
   */
  @NonNull
  public final android.view.View pick;

  @NonNull
  public final com.mellatro.view.widget.PRView prView;

  @NonNull
  public final com.mellatro.view.widget.PassedTimeTextView published;

  @NonNull
  public final android.widget.TextView publisher;

  @NonNull
  public final android.widget.LinearLayout similarNews;

  @NonNull
  public final android.widget.TextView similarNewsTitle;

  /**
   * title and titleView are distinct TextViews bound to different ids, so changing one does not
   * affect the other.
   */
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The first three arguments go to ViewDataBinding, and each later one goes to the field of the
   * same name. Many of the views share a type, so passing two in the wrong order, such as face1
   * and face2, would still compile but wire the wrong views.
   */
  protected RowWatchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.BadgeView badgeBase,
      android.widget.RelativeLayout baseView,
      android.widget.TextView comment,
      android.widget.ImageView commentUserIcon,
      android.widget.ImageView face1,
      android.widget.ImageView face2,
      android.widget.ImageView face3,
      android.widget.ImageView face4,
      android.widget.ImageView face5,
      android.widget.TextView faceEtcCount,
      android.widget.TextView faceEtcCountUnit,
      android.widget.ImageView image,
      com.mellatro.view.widget.LockImageView lock,
      android.widget.TextView name,
      android.view.View pick,
      com.mellatro.view.widget.PRView prView,
      com.mellatro.view.widget.PassedTimeTextView published,
      android.widget.TextView publisher,
      android.widget.LinearLayout similarNews,
      android.widget.TextView similarNewsTitle,
      android.widget.TextView title,
      android.widget.TextView titleView) {
    // The base constructor runs before any field is set, and each field is assigned exactly once,
    // as final requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBase = badgeBase;
    this.baseView = baseView;
    this.comment = comment;
    this.commentUserIcon = commentUserIcon;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.face4 = face4;
    this.face5 = face5;
    this.faceEtcCount = faceEtcCount;
    this.faceEtcCountUnit = faceEtcCountUnit;
    this.image = image;
    this.lock = lock;
    this.name = name;
    this.pick = pick;
    this.prView = prView;
    this.published = published;
    this.publisher = publisher;
    this.similarNews = similarNews;
    this.similarNewsTitle = similarNewsTitle;
    this.title = title;
    this.titleView = titleView;
  }

  /**
   * attachToRoot true adds the inflated row to root. false uses root only for layout parameters.
   */
  @NonNull
  public static RowWatchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowWatchNewsBinding>inflateInternal(inflater, R.layout.row_watch_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the row's root element loses its XML layout parameters until a parent adds it.
   */
  @NonNull
  public static RowWatchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowWatchNewsBinding>inflateInternal(inflater, R.layout.row_watch_news, null, false, DataBindingUtil.getDefaultComponent());
  }
}
