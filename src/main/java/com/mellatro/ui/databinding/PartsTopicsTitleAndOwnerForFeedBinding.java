/*
 * Binding type for the parts_topics_title_and_owner_for_feed layout. It exposes the same five view
 * references and the same seven bindable values as the non-feed title-and-owner binding, but
 * inflates and binds a different layout resource. Getters read the protected fields here, and the
 * setters are abstract, so a subclass decides how and when each value reaches the views. The
 * static factories inflate the layout, or bind a view already inflated from it, and return this
 * type.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsTopicsTitleAndOwnerForFeedBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor arguments; the final fields make each reference fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final TextView postUserLabel;

  @NonNull
  public final TextView postUserName;

  /**
   * Holds the nested binding of the included topic-icon layout, whose values are set through that
   * binding rather than through a view.
   */
  @NonNull
  public final PartsTopicsIconBinding topicsIcon;

  @NonNull
  public final TextView topicsName;

  @NonNull
  public final PartsIconBinding userIcon;

  /**
   * Set only by the subclass setters; the matching getter returns null until one of them runs.
   */
  @Bindable
  protected String mTopicIconUrl;

  @Bindable
  protected String mPostUserIconUrl;

  @Bindable
  protected String mTopicName;

  @Bindable
  protected String mPostUserName;

  @Bindable
  protected String mPostUserRoleLabel;

  /**
   * A boxed Boolean, so three states can be passed in: true, false or null.
   */
  @Bindable
  protected Boolean mHasPostUserRoleLabel;

  @Bindable
  protected Action mOnClick;

  /**
   * The base ViewDataBinding receives the binding component, the root view and the count of
   * observable local fields; the subclass supplies all five references.
   */
  protected PartsTopicsTitleAndOwnerForFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView postUserLabel, TextView postUserName,
      PartsTopicsIconBinding topicsIcon, TextView topicsName, PartsIconBinding userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postUserLabel = postUserLabel;
    this.postUserName = postUserName;
    this.topicsIcon = topicsIcon;
    this.topicsName = topicsName;
    this.userIcon = userIcon;
  }

  /**
   * No view changes here; the concrete subclass decides when the new value is written.
   */
  public abstract void setTopicIconUrl(@Nullable String topicIconUrl);

  public String getTopicIconUrl() {
    return mTopicIconUrl;
  }

  public abstract void setPostUserIconUrl(@Nullable String postUserIconUrl);

  public String getPostUserIconUrl() {
    return mPostUserIconUrl;
  }

  public abstract void setTopicName(@Nullable String topicName);

  public String getTopicName() {
    return mTopicName;
  }

  public abstract void setPostUserName(@Nullable String postUserName);

  public String getPostUserName() {
    return mPostUserName;
  }

  public abstract void setPostUserRoleLabel(@Nullable String postUserRoleLabel);

  public String getPostUserRoleLabel() {
    return mPostUserRoleLabel;
  }

  public abstract void setHasPostUserRoleLabel(@Nullable Boolean hasPostUserRoleLabel);

  public Boolean getHasPostUserRoleLabel() {
    return mHasPostUserRoleLabel;
  }

  public abstract void setOnClick(@Nullable Action onClick);

  public Action getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PartsTopicsTitleAndOwnerForFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which can be null if the app never set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsTopicsTitleAndOwnerForFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates parts_topics_title_and_owner_for_feed through inflateInternal; when attachToRoot is
    // false, root is used only for layout parameters, as with LayoutInflater.
    return (PartsTopicsTitleAndOwnerForFeedBinding)ViewDataBinding.<PartsTopicsTitleAndOwnerForFeedBinding>inflateInternal(inflater, R.layout.parts_topics_title_and_owner_for_feed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PartsTopicsTitleAndOwnerForFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsTopicsTitleAndOwnerForFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The inflated view has no parent, so the caller must add it to a container itself.
    return (PartsTopicsTitleAndOwnerForFeedBinding)ViewDataBinding.<PartsTopicsTitleAndOwnerForFeedBinding>inflateInternal(inflater, R.layout.parts_topics_title_and_owner_for_feed, null, false, bindingComponent);
  }

  public static PartsTopicsTitleAndOwnerForFeedBinding bind(@NonNull View view) {
    // Attaches the binding to a view that was already inflated from the feed layout instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsTopicsTitleAndOwnerForFeedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the feed layout id so the lookup resolves to this layout's binding.
    return (PartsTopicsTitleAndOwnerForFeedBinding)bind(bindingComponent, view, R.layout.parts_topics_title_and_owner_for_feed);
  }
}
