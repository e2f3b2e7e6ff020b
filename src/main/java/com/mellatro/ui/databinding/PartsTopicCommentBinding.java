/*
 * Typed entry point for the parts_topic_comment layout, exposing seven of its views and sixteen
 * bindable values: four strings, a Date, four boxed Booleans, two boxed Integer counts, an
 * HtmlConverter and four Action callbacks. Inflate and bind overloads resolve to ViewDataBinding
 * with this layout id, using DataBindingUtil's default component when none is given. Values go in
 * only through the abstract setters, which a concrete subclass must supply. Each getter returns
 * its field as last stored, and null before any set.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;
import com.mellatro.ui.legacy.utils.HtmlConverter;

import java.util.Date;

public abstract class PartsTopicCommentBinding extends ViewDataBinding {
  @NonNull
  public static PartsTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsTopicCommentBinding>inflateInternal(inflater, R.layout.parts_topic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PartsTopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsTopicCommentBinding>inflateInternal(inflater, R.layout.parts_topic_comment, null, false, component);
  }

  public static PartsTopicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsTopicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsTopicCommentBinding)bind(component, view, R.layout.parts_topic_comment);
  }

  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mName;

  @Bindable
  protected String mBadgeUrl;

  /**
   * Stored as the caller passes it; this class does no conversion of the text.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected Date mDate;

  /**
   * Boxed Boolean and Integer fields can hold null, so code reading them through the getters must
   * handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsReply;

  @Bindable
  protected Boolean mIsLiked;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected HtmlConverter mHtmlConverter;

  @Bindable
  protected Boolean mIconCircleCover;

  @Bindable
  protected Action mOnClickMenu;

  @Bindable
  protected Action mOnClickUser;

  @Nullable
  @Bindable
  protected Action mOnClickReply;

  @Nullable
  @Bindable
  protected Action mOnClickLike;

  @Nullable
  @Bindable
  protected Boolean mHasMenu;

  /**
   * The view fields are final and set once in the constructor, so they stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final FrameLayout balloonContainer;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final ConstraintLayout menuTouchContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView proBadge;

  @NonNull
  public final AppCompatImageView speechIcon;

  /**
   * Arguments arrive in alphabetical field order; menu and speechIcon share AppCompatImageView,
   * and balloonContainer and iconContainer share FrameLayout, so a swapped pair would still
   * compile.
   */
  protected PartsTopicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout balloonContainer, FrameLayout iconContainer, AppCompatImageView menu,
      ConstraintLayout menuTouchContainer, AppCompatTextView name, ImageView proBadge,
      AppCompatImageView speechIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonContainer = balloonContainer;
    this.iconContainer = iconContainer;
    this.menu = menu;
    this.menuTouchContainer = menuTouchContainer;
    this.name = name;
    this.proBadge = proBadge;
    this.speechIcon = speechIcon;
  }

  /**
   * Setters are abstract here, so storing the value, marking it dirty and rebinding are left to
   * the subclass; the getters only read the fields.
   */
  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setBadgeUrl(@Nullable String badgeUrl);

  @Nullable
  public String getBadgeUrl() {
    return mBadgeUrl;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  public abstract void setIsReply(@Nullable Boolean isReply);

  @Nullable
  public Boolean getIsReply() {
    return mIsReply;
  }

  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  /**
   * replyCount and likeCount are Integers, not ints, so null stays distinct from zero.
   */
  public abstract void setReplyCount(@Nullable Integer replyCount);

  @Nullable
  public Integer getReplyCount() {
    return mReplyCount;
  }

  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  /**
   * The converter is an ordinary bindable value and is replaced by calling this setter like any
   * other.
   */
  public abstract void setHtmlConverter(@Nullable HtmlConverter htmlConverter);

  @Nullable
  public HtmlConverter getHtmlConverter() {
    return mHtmlConverter;
  }

  public abstract void setIconCircleCover(@Nullable Boolean iconCircleCover);

  @Nullable
  public Boolean getIconCircleCover() {
    return mIconCircleCover;
  }

  public abstract void setOnClickMenu(@Nullable Action onClickMenu);

  @Nullable
  public Action getOnClickMenu() {
    return mOnClickMenu;
  }

  public abstract void setOnClickUser(@Nullable Action onClickUser);

  @Nullable
  public Action getOnClickUser() {
    return mOnClickUser;
  }

  public abstract void setOnClickReply(@Nullable Action onClickReply);

  @Nullable
  public Action getOnClickReply() {
    return mOnClickReply;
  }

  public abstract void setOnClickLike(@Nullable Action onClickLike);

  @Nullable
  public Action getOnClickLike() {
    return mOnClickLike;
  }

  /**
   * hasMenu is a boxed Boolean like the other flags, so it too may be null.
   */
  public abstract void setHasMenu(@Nullable Boolean hasMenu);

  @Nullable
  public Boolean getHasMenu() {
    return mHasMenu;
  }
}
