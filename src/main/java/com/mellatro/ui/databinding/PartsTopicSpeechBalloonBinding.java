/*
 * Declares the views and bindable variables for the parts_topic_speech_balloon layout, a comment
 * balloon with its text, elapsed time, like area and reply area. Each variable lives in a
 * protected @Bindable field; a subclass supplies the abstract setters, and the getters return the
 * field as stored. The static inflate and bind methods create instances and use the default
 * DataBindingComponent unless one is passed in.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;
import com.mellatro.ui.legacy.utils.HtmlConverter;

import java.util.Date;

public abstract class PartsTopicSpeechBalloonBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView comment;

  /**
   * This is the binding of an included like-button layout rather than a plain view, so its own
   * variables are reached through it.
   */
  @NonNull
  public final PartsCounterTappedLikeButtonBinding like;

  @NonNull
  public final ConstraintLayout likeContainer;

  @NonNull
  public final AppCompatTextView passedTime;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final AppCompatTextView replyCount;

  @NonNull
  public final AppCompatImageView replyIcon;

  @NonNull
  public final AppCompatTextView replyText;

  /**
   * These variables are boxed types such as Integer and Boolean, so they stay null until set; the
   * getters return that null unchanged.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected Date mDate;

  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsLiked;

  @Bindable
  protected Boolean mIsReply;

  @Bindable
  protected HtmlConverter mHtmlConverter;

  /**
   * Click actions for the like and reply areas, held as variables that are null until set.
   */
  @Bindable
  protected Action mOnClickLike;

  @Bindable
  protected Action mOnClickReply;

  /**
   * Receives views already located in the inflated layout, plus the count of observable fields,
   * and stores the views in final fields; the component, root and count go to the base class.
   */
  protected PartsTopicSpeechBalloonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView comment, PartsCounterTappedLikeButtonBinding like,
      ConstraintLayout likeContainer, AppCompatTextView passedTime,
      ConstraintLayout replyContainer, AppCompatTextView replyCount, AppCompatImageView replyIcon,
      AppCompatTextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.comment = comment;
    this.like = like;
    this.likeContainer = likeContainer;
    this.passedTime = passedTime;
    this.replyContainer = replyContainer;
    this.replyCount = replyCount;
    this.replyIcon = replyIcon;
    this.replyText = replyText;
  }

  /**
   * Each setter is abstract, so a subclass decides how a new value reaches the views; the paired
   * getter only reads the protected field.
   */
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

  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setReplyCount(@Nullable Integer replyCount);

  @Nullable
  public Integer getReplyCount() {
    return mReplyCount;
  }

  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  public abstract void setIsReply(@Nullable Boolean isReply);

  @Nullable
  public Boolean getIsReply() {
    return mIsReply;
  }

  public abstract void setHtmlConverter(@Nullable HtmlConverter htmlConverter);

  @Nullable
  public HtmlConverter getHtmlConverter() {
    return mHtmlConverter;
  }

  public abstract void setOnClickLike(@Nullable Action onClickLike);

  @Nullable
  public Action getOnClickLike() {
    return mOnClickLike;
  }

  public abstract void setOnClickReply(@Nullable Action onClickReply);

  @Nullable
  public Action getOnClickReply() {
    return mOnClickReply;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static PartsTopicSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Send DataBindingComponent when available.
   */
  @NonNull
  @Deprecated
  public static PartsTopicSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsTopicSpeechBalloonBinding>inflateInternal(inflater, R.layout.parts_topic_speech_balloon, root, attachToRoot, component);
  }

  @NonNull
  public static PartsTopicSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Send DataBindingComponent when available.
   */
  @NonNull
  @Deprecated
  public static PartsTopicSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsTopicSpeechBalloonBinding>inflateInternal(inflater, R.layout.parts_topic_speech_balloon, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static PartsTopicSpeechBalloonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Send DataBindingComponent when available.
   */
  @Deprecated
  public static PartsTopicSpeechBalloonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts the result to this type.
    return (PartsTopicSpeechBalloonBinding)bind(component, view, R.layout.parts_topic_speech_balloon);
  }
}
