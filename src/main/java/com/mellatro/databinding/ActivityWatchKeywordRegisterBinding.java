/*
 * Gives typed access to the four views of the activity_watch_keyword_register layout: a back
 * button, a header row, a description frame and an AppCompat SearchView. It also provides inflate
 * and bind calls for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload in the base bind, both with R.layout.activity_watch_keyword_register. The
 * library then returns the subclass that fills the final fields.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ActivityWatchKeywordRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final FrameLayout registerDescription;
    @NonNull
    public final SearchView searchView;
    /**
     * Parameters follow alphabetical field order (backButton, header, registerDescription,
     * searchView), and a subclass must pass its located views in that order.
     */
    protected ActivityWatchKeywordRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton backButton, RelativeLayout header,
        FrameLayout registerDescription, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.header = header;
        this.registerDescription = registerDescription;
        this.searchView = searchView;
    }

  @NonNull
  public static ActivityWatchKeywordRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchKeywordRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root skips both attaching and
    // layout parameter resolution for the top element.
    return ViewDataBinding.<ActivityWatchKeywordRegisterBinding>inflateInternal(inflater, R.layout.activity_watch_keyword_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchKeywordRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to its window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchKeywordRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchKeywordRegisterBinding>inflateInternal(inflater, R.layout.activity_watch_keyword_register, null, false, component);
  }

  public static ActivityWatchKeywordRegisterBinding bind(@NonNull View view) {
    // Binds an existing tree whose root was inflated from activity_watch_keyword_register, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchKeywordRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivityWatchKeywordRegisterBinding)bind(component, view, R.layout.activity_watch_keyword_register);
  }
}
