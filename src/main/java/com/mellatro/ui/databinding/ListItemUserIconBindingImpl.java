/*
 * Binds a CommentPickerViewModel's icon URL and request headers to the layout's only view, an
 * ImageView that is also the root. Two dirty bits drive it: 0x1 when the model is replaced and 0x2
 * on a full invalidation. Whenever either bit is set, executeBindings re-reads both values and
 * passes them to BindingConversions.bindImageUrl together with a drawable loaded from
 * R.drawable.img_oval_user.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel;

public class ListItemUserIconBindingImpl extends ListItemUserIconBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no views captured by id; mapBindings finds the one bound view on its own.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ImageView userIconView;
  private long mDirtyFlags = -1L;

  public ListItemUserIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemUserIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields, so onFieldChange has nothing to dispatch and always returns
    // false.
    super(bindingComponent, root, 0
        );
    this.userIconView = (android.widget.ImageView) bindings[0];
    this.userIconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommentPickerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records the model replacement, whether the new model is null or not.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock so that a concurrent setViewModel
    // call leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserIconUrl = null;
    java.util.Map<java.lang.String,java.lang.String> viewModelHeaders = null;

    CommentPickerViewModel viewModel = mViewModel;

    // 0x3 covers both bits, so the image is reloaded after every model change or invalidation. The
    // drawable is fetched from the view's own context through AppCompatResources on each such
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model the URL and headers both stay null, and bindImageUrl is still called
      // with them.
      if (viewModel != null) {
        // read viewModel.headers
        viewModelHeaders = viewModel.getHeaders();
        // read viewModel.userIconUrl
        viewModelUserIconUrl = viewModel.getUserIconUrl();
      }
      // batch finished

      com.mellatro.ui.BindingConversions.bindImageUrl(this.userIconView, viewModelUserIconUrl, true, false, null, null, AppCompatResources.getDrawable(userIconView.getContext(), R.drawable.img_oval_user), null, viewModelHeaders, null, null, null, null, null, null, false, null);
    }
  }
}
