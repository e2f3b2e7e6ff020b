/*
 * Keeps a category follow list row in step with its view model through two triggers. The
 * isFollowing field, observed in slot 0, updates only the checked state; replacing the model
 * updates the title and the click listener as well. onFieldChange sets bit 0x1, setViewModel sets
 * 0x2 and invalidateAll sets 0x4. executeBindings tests masks against these bits to decide which
 * block runs.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.controllers.menu.CategoryFollowListContentsViewModel;

/**
 * Binds include_list_item_menu_category_follow to a CategoryFollowListContentsViewModel: the title, the check box's
 * checked state from isFollowing, and a tap on the check box to onClickFollow.
 */
public class IncludeListItemMenuCategoryFollowBindingImpl extends IncludeListItemMenuCategoryFollowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.follow_check, 2);
  }

  /**
   * Bit 0x1 marks viewModel.isFollowing, 0x2 the view model and 0x4 a full pass; all bits are
   * set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public IncludeListItemMenuCategoryFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeListItemMenuCategoryFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the single slot that isFollowing is registered in.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((CategoryFollowListContentsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CategoryFollowListContentsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both the slot and BR._all are checked. For example, isFollowing.set(false) arrives as (0,
    // field, BR._all) and sets 0x1; returning true makes ViewDataBinding request the rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a follow change during the pass sets 0x1 again
      // and gets its own pass.
      mDirtyFlags = 0;
    }
    CategoryFollowListContentsViewModel viewModel = mViewModel;
    ObservableField<Boolean> isFollowing = viewModel != null ? viewModel.isFollowing() : null;
    // Any bit passes 0x7, so the registration and the checked state are redone on every pass.
    // Flags of 0x1 alone fail the 0x6 test below, so the title is left as it was.
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null model this unregisters slot 0, so a replaced model's isFollowing no longer
      // triggers passes.
      updateRegistration(0, isFollowing);
      // A null model or a null isFollowing value unboxes to false, which leaves the box unchecked.
      CompoundButtonBindingAdapter.setChecked(followCheck,
          ViewDataBinding.safeUnbox(isFollowing != null ? isFollowing.get() : null));
    }
    // Runs only when setViewModel or invalidateAll marked the flags.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(title, viewModel != null ? viewModel.getTitle() : null);
      // The check box has no inverse binding, so each time the first block runs its checked state
      // is set back from isFollowing.
      followCheck.setOnClickListener(BindingConversions.toOnClickListener(
          viewModel != null ? viewModel.onClickFollow() : null));
    }
  }
}
