/*
 * Keeps the web-view footer in step with WebViewViewModel through four observables registered in
 * slots 0 to 3, all sharing dirty bit 0x1. Setting the view model or changing any of the four
 * requests a rebind. executeBindings then rewrites every footer view in one pass and never reads
 * or writes the web view.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Binds fragment_web_view to a WebViewViewModel: the footer shown while showFooter, its like count, selected
 * while liked, with a tap to onClickLike, and its comment count.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The footer and the web view take slots 1 and 2. The two footer texts at slots 3 and 4 have
    // no id and are found by their binding tags; with the root this gives the count of 5.
    sViewsWithIds.put(R.id.footer, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }

  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observer slots, one for each observable registered in executeBindings.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.mellatro.ui.views.customview.WebView) bindings[2]
        );
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.common.WebViewViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.common.WebViewViewModel ViewModel) {
    // A null model is stored and flagged, but executeBindings then returns before touching any
    // view, so the footer keeps its last state.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all counts, which is what ObservableField.set sends, and every slot leads to the
    // same full pass. For example, a like count going from 3 to 4 also rewrites the footer
    // visibility, the liked state and the comment count.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock means a change that lands during the pass sets 0x1 again
      // and gets a later pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.common.WebViewViewModel viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
      // Registering on every pass moves the listeners onto the current model's fields, so events
      // from a replaced model stop arriving.
      updateRegistration(0, viewModel.getShowFooter());
      updateRegistration(1, viewModel.getLikeCount());
      updateRegistration(2, viewModel.getLiked());
      updateRegistration(3, viewModel.getCommentCount());
      com.mellatro.ui.BindingConversions.bindVisibility(footer, viewModel.getShowFooter().get());
      com.mellatro.ui.BindingConversions.bindTextInt(mboundView3, viewModel.getLikeCount().get());
      // safeUnbox turns a null liked value into false, so the like text stays unselected until
      // liked holds true.
      mboundView3.setSelected(ViewDataBinding.safeUnbox(viewModel.getLiked().get()));
      // The click listener is rebuilt from onClickLike on every pass, replacing the previous one.
      mboundView3.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickLike()));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, viewModel.getCommentCount().get());
    }
  }
}
