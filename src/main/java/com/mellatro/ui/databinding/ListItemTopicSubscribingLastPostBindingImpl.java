/*
 * Drives the included post card from this row. setViewModel stores the model and marks bit 0x1.
 * executeBindings hands the model to the card when dirty, then always runs the card's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the card as well,
 * so the two behave as one binding.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;

/**
 * Binds list_item_topic_subscribing_last_post: its view model goes on to the included post card,
 * which shows the post.
 */
public class ListItemTopicSubscribingLastPostBindingImpl extends ListItemTopicSubscribingLastPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // One include sits under root slot 0: that layout, bound into slot 1, which is why the array
    // has two entries.
    sIncludes.setIncludes(0,
        new String[] {"parts_topic_post_card_contents"},
        new int[] {1},
        new int[] {com.mellatro.R.layout.parts_topic_post_card_contents});
  }

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemTopicSubscribingLastPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root and 1 is the card's binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemTopicSubscribingLastPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mellatro.ui.databinding.PartsTopicPostCardContentsBinding) bindings[1]
        );
    root.setTag(null);
    // Links the card to this binding as its container, so the card's rebinds go through this one.
    setContainedBinding(this.topicLastPostCardContents);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The card is reset too, so a full rebind redraws it.
    topicLastPostCardContents.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A card with work left counts as pending even when this row is clean.
    if (topicLastPostCardContents.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.topic.TopicSubscribingLastPostViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicSubscribingLastPostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The card gets the same owner, so both observe on one lifecycle.
    topicLastPostCardContents.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      // The included post card shows the same post.
      topicLastPostCardContents.setViewModel(mViewModel);
    }
    // Runs outside the dirty check, so changes made only inside the card are still flushed.
    executeBindingsOn(topicLastPostCardContents);
  }
}
