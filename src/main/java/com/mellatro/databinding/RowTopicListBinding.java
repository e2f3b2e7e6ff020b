/*
 * Holds four id-bearing views of row_topic_list, among them a RecyclerView and a plain View, as
 * public final fields, and inflates that layout into a binding. The inflate methods give
 * ViewDataBinding.inflateInternal the layout id and the default DataBindingComponent. The concrete
 * binding it builds finds the views and passes them, in parameter order, to the protected
 * constructor.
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
 * Binding for R.layout.row_topic_list.
 */
public abstract class RowTopicListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View icMenuArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicList;

  @NonNull
  public final android.widget.ImageView topicUserIcon;

  @NonNull
  public final android.widget.TextView topicUserName;

  protected RowTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View icMenuArrow,
      androidx.recyclerview.widget.RecyclerView topicList,
      android.widget.ImageView topicUserIcon,
      android.widget.TextView topicUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMenuArrow = icMenuArrow;
    this.topicList = topicList;
    this.topicUserIcon = topicUserIcon;
    this.topicUserName = topicUserName;
  }

  @NonNull
  public static RowTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowTopicListBinding>inflateInternal(inflater, R.layout.row_topic_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the row is returned detached, and the inflater
    // drops its root's layout_ attributes because no parent exists to build params from.
    return ViewDataBinding.<RowTopicListBinding>inflateInternal(inflater, R.layout.row_topic_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
