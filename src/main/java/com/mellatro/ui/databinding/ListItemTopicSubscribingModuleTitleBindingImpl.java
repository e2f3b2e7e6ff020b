/*
 * Writes one text from a TopicSubscribingModuleTitleViewModel. setViewModel stores the model, sets
 * bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags and, when any
 * bit was set and a model exists, puts getTitle into the single TextView.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

/**
 * Binds list_item_topic_subscribing_module_title to a TopicSubscribingModuleTitleViewModel: the section's
 * title.
 */
public class ListItemTopicSubscribingModuleTitleBindingImpl extends ListItemTopicSubscribingModuleTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemTopicSubscribingModuleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root and 1 is the text view; only slot 1 is kept as a field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemTopicSubscribingModuleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // The tag that let mapBindings find the view is cleared once the view is held.
    this.mboundView1.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than adding to them, so only the full-pass bit stays.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id but viewModel returns false; a value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.topic.TopicSubscribingModuleTitleViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicSubscribingModuleTitleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the new model before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a set during the pass mark the row dirty
      // again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.topic.TopicSubscribingModuleTitleViewModel viewModel = mViewModel;
      if (viewModel == null) {
        // A null model leaves the title as it was.
        return;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, viewModel.getTitle());
    }
  }
}
