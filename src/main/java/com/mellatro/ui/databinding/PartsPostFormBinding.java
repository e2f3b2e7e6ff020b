/*
 * Declares the binding for the parts_post_form layout, holding its header, its mention list and
 * the nested bindings for the input text, registration header, background, post button and reply
 * header. It also holds the state the layout binds to: visibility and enable flags, error, name,
 * input, hint and button text, the mention list top padding, and four Action click handlers. Each
 * value is read through a plain getter on its protected field, while writes go through an abstract
 * setter that a subclass supplies. Instances come from the static inflate and bind methods, which
 * fall back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsPostFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final PartsInputTextBinding inputTextForm;

  @NonNull
  public final RecyclerView mentionList;

  @NonNull
  public final PartsPostFormRealNameRegistrationHeaderBinding registrationHeader;

  @NonNull
  public final PartsPostFormBackgroundBinding replyBackground;

  @NonNull
  public final PartsPostButtonBinding replyButton;

  @NonNull
  public final PartsPostFormReplyHeaderBinding replyHeader;

  /**
   * The bindable fields are protected so the implementing subclass can store values in its
   * setters; the getters here only return whatever was last stored, and they give false, null or 0
   * before any setter runs.
   */
  @Bindable
  protected boolean mKeyboardVisible;

  @Bindable
  protected boolean mMentionListVisible;

  @Bindable
  protected boolean mShouldShowReplyHeader;

  @Bindable
  protected boolean mShouldShowRealNameRegistrationHeader;

  @Bindable
  protected boolean mEnabledComment;

  @Bindable
  protected boolean mEnabledReply;

  @Bindable
  protected boolean mMaxError;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected String mRepliedName;

  @Bindable
  protected String mInputText;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mPostButtonText;

  @Bindable
  protected int mMentionListPaddingTop;

  @Bindable
  protected Action mOnClickCancel;

  @Bindable
  protected Action mOnClickHideKeyboard;

  @Bindable
  protected Action mOnClickPost;

  @Bindable
  protected Action mOnClickRealNameRegistration;

  /**
   * The subclass passes in the child views and nested bindings it found in the inflated layout,
   * and _localFieldCount goes on to ViewDataBinding unchanged.
   */
  protected PartsPostFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, PartsInputTextBinding inputTextForm, RecyclerView mentionList,
      PartsPostFormRealNameRegistrationHeaderBinding registrationHeader,
      PartsPostFormBackgroundBinding replyBackground, PartsPostButtonBinding replyButton,
      PartsPostFormReplyHeaderBinding replyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.inputTextForm = inputTextForm;
    this.mentionList = mentionList;
    this.registrationHeader = registrationHeader;
    this.replyBackground = replyBackground;
    this.replyButton = replyButton;
    this.replyHeader = replyHeader;
  }

  /**
   * Each abstract setter is where the subclass records the value and schedules a rebind, so
   * getters reflect a value only once the matching setter has been called.
   */
  public abstract void setKeyboardVisible(boolean keyboardVisible);

  public boolean getKeyboardVisible() {
    return mKeyboardVisible;
  }

  public abstract void setMentionListVisible(boolean mentionListVisible);

  public boolean getMentionListVisible() {
    return mMentionListVisible;
  }

  public abstract void setShouldShowReplyHeader(boolean shouldShowReplyHeader);

  public boolean getShouldShowReplyHeader() {
    return mShouldShowReplyHeader;
  }

  public abstract void setShouldShowRealNameRegistrationHeader(
      boolean shouldShowRealNameRegistrationHeader);

  public boolean getShouldShowRealNameRegistrationHeader() {
    return mShouldShowRealNameRegistrationHeader;
  }

  public abstract void setEnabledComment(boolean enabledComment);

  public boolean getEnabledComment() {
    return mEnabledComment;
  }

  public abstract void setEnabledReply(boolean enabledReply);

  public boolean getEnabledReply() {
    return mEnabledReply;
  }

  public abstract void setMaxError(boolean maxError);

  public boolean getMaxError() {
    return mMaxError;
  }

  public abstract void setErrorText(String errorText);

  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setRepliedName(String repliedName);

  public String getRepliedName() {
    return mRepliedName;
  }

  public abstract void setInputText(String inputText);

  public String getInputText() {
    return mInputText;
  }

  public abstract void setHintText(String hintText);

  public String getHintText() {
    return mHintText;
  }

  public abstract void setPostButtonText(String postButtonText);

  public String getPostButtonText() {
    return mPostButtonText;
  }

  public abstract void setMentionListPaddingTop(int mentionListPaddingTop);

  public int getMentionListPaddingTop() {
    return mMentionListPaddingTop;
  }

  public abstract void setOnClickCancel(Action onClickCancel);

  public Action getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickHideKeyboard(Action onClickHideKeyboard);

  public Action getOnClickHideKeyboard() {
    return mOnClickHideKeyboard;
  }

  public abstract void setOnClickPost(Action onClickPost);

  public Action getOnClickPost() {
    return mOnClickPost;
  }

  public abstract void setOnClickRealNameRegistration(Action onClickRealNameRegistration);

  public Action getOnClickRealNameRegistration() {
    return mOnClickRealNameRegistration;
  }

  @NonNull
  public static PartsPostFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsPostFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.parts_post_form into root as asked and returns the binding
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<PartsPostFormBinding>inflateInternal(inflater, R.layout.parts_post_form, root, attachToRoot, component);
  }

  @NonNull
  public static PartsPostFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsPostFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false as the root and attach flag, the same as the one-argument inflate but
    // with a caller-chosen component.
    return ViewDataBinding.<PartsPostFormBinding>inflateInternal(inflater, R.layout.parts_post_form, null, false, component);
  }

  /**
   * Binds a view that was already inflated, for example by a fragment or a plain LayoutInflater
   * call, instead of inflating a new one.
   */
  public static PartsPostFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsPostFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from parts_post_form, since that layout id
    // is what selects the binding class.
    return (PartsPostFormBinding)bind(component, view, R.layout.parts_post_form);
  }
}
