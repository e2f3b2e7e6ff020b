/*
 * Base binding for fragment_post_liked_user_list with no view fields or variables. It only
 * forwards its arguments to ViewDataBinding, so callers work through the root view.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_post_liked_user_list.
 */
public abstract class FragmentPostLikedUserListBinding extends ViewDataBinding {
  protected FragmentPostLikedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
