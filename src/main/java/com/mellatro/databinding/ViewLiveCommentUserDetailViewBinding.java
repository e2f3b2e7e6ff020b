package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_live_comment_user_detail_view.
 */
public abstract class ViewLiveCommentUserDetailViewBinding extends ViewDataBinding {
  protected ViewLiveCommentUserDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
