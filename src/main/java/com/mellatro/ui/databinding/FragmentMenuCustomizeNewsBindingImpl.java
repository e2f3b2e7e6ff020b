/*
 * Implements FragmentMenuCustomizeNewsBinding by mapping a two-slot view array: slot 0 is the root
 * LinearLayout and slot 1 the category row. The row's listener comes from the action the view
 * model returns for CATEGORY_DISPLAY_PREFERENCE. Changes are tracked in a synchronized long of
 * dirty bits: 0x2 when the view model is set and 0x4 on full invalidation, while the type variable
 * has bit 0x1 reserved but never set. Setting the view model or invalidating requests a rebind,
 * and executeBindings then takes the bits and reapplies the listener.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

public class FragmentMenuCustomizeNewsBindingImpl extends FragmentMenuCustomizeNewsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMenuCustomizeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentMenuCustomizeNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.categoryDisplayPreference.setTag(null);
    // The root is kept in its own field because the base class exposes no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the row gets a listener even if no view model ever arrives.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only viewModel and type are accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel) variable);
    }
    else if (BR.type == variableId) {
      setType((com.mellatro.model.valueobject.CustomizeNewsType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setType(@Nullable com.mellatro.model.valueobject.CustomizeNewsType Type) {
    // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings does
    // not read mType.
    this.mType = Type;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel viewModel = mViewModel;
    com.mellatro.ui.Action viewModelOnClickMenu = null;

    // Mask 0x6 covers the view model bit and the invalidation bit but not the type bit; for
    // example, flags 0x4 after invalidateAll pass the test, while 0x1 alone would not.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the action stays null, and that null is what reaches
                // toOnClickListener.
                if (viewModel != null) {
                    // read viewModel.onClickMenu(CATEGORY_DISPLAY_PREFERENCE)
                    viewModelOnClickMenu = viewModel.onClickMenu(com.mellatro.model.valueobject.CustomizeNewsType.CATEGORY_DISPLAY_PREFERENCE);
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.categoryDisplayPreference.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickMenu));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): type
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
