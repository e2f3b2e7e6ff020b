/*
 * Keeps activity_category_detail in step with a CategoryDetailViewModel. setViewModel and changes
 * to the view model's following field set dirty bits and request a rebind, and executeBindings
 * reads those bits to decide which views to refresh. Only following is observed, in local field
 * slot 0.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mellatro.BR;
import com.mellatro.R;
import com.mellatro.ui.menu.CategoryDetailViewModel;

/**
 * Binds activity_category_detail to a CategoryDetailViewModel: the header's title, the follow
 * label from following (shown when the category can be unfollowed, a tap runs onClickFollow) and
 * the PR mark of a sponsored category.
 */
public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.follow_text, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.pr_view, 3);
  }

  /**
   * Bit 0x1 marks viewModel.following, 0x2 the view model and 0x4 a full pass; all bits are set
   * until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityCategoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used by updateRegistration(0, following) in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.mellatro.view.widget.header.Header) bindings[2]
        , (com.mellatro.view.widget.PRView) bindings[3]
        );
    root.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x4 and schedules the first pass.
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
      setViewModel((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable java.lang.Object ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 passes both checks in executeBindings (0x7 and 0x6), so a new view model refreshes
      // the label, title, visibility and click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds following; ObservableField.set reports BR._all, so a new value sets bit 0x1,
    // and returning true requests a rebind that refreshes only the follow label.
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
      // Copying and clearing under the lock lets changes that arrive during the pass set bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Callers must pass a CategoryDetailViewModel or null; any other type fails this cast.
    CategoryDetailViewModel viewModel = (CategoryDetailViewModel) mViewModel;
    ObservableField<Boolean> following = viewModel != null ? viewModel.getFollowing() : null;
    if ((dirtyFlags & 0x7L) != 0) {
      // Re-registers slot 0 on the current field; with no view model it passes null, which drops
      // the old registration.
      updateRegistration(0, following);
      // safeUnbox turns a null field or value into false; for example, with no view model the
      // label reads R.string.follow.
      followText.setText(ViewDataBinding.safeUnbox(following != null ? following.get() : null) ? R.string.following : R.string.follow);
    }
    // A following-only change (dirtyFlags 0x1) skips this block, and with a null view model these
    // views keep what they last showed.
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
      // Title, follow-enabled and sponsored are not registered, so later changes to them show only
      // after setViewModel or invalidateAll.
      header.setTitle(viewModel.getTitle().get());
      followText.setVisibility(ViewDataBinding.safeUnbox(viewModel.getEnabledFollow().get()) ? View.VISIBLE : View.GONE);
      followText.setOnClickListener(v -> viewModel.onClickFollow());
      prView.setVisibility(ViewDataBinding.safeUnbox(viewModel.getSponsored().get()) ? View.VISIBLE : View.GONE);
    }
  }
}
