/*
 * Keeps the views of a bottom-sheet layout in step with seven bound variables. Three Boolean flags
 * set the visibility of three row layouts, and four Action values become click listeners on those
 * rows and on a text view. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock, and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x80 stands for a full refresh, so after
 * invalidateAll every view updates on the next pass.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

public class PartsBottomSheetCommentMineBindingImpl extends PartsBottomSheetCommentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated root and collects the five views that carry bound expressions
     * into an array, indexes 0 to 4. No included layouts or id-only views are tracked here, so
     * both lookup tables are null.
     */
    public PartsBottomSheetCommentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartsBottomSheetCommentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The casts depend on the layout order: indexes 0 to 3 must be LinearLayouts and index 4 a
        // TextView. A layout change that breaks this order fails here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every row gets its visibility and listener even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 rather than OR-ing it replaces any pending bits with the full-refresh
        // bit. Every mask in executeBindings includes 0x80, so all seven view updates run on the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.onClickReport == variableId) {
            setOnClickReport((Action) variable);
        }
        else if (BR.onClickCancel == variableId) {
            setOnClickCancel((Action) variable);
        }
        else if (BR.canEdit == variableId) {
            setCanEdit((Boolean) variable);
        }
        else if (BR.canReport == variableId) {
            setCanReport((Boolean) variable);
        }
        else if (BR.onClickEdit == variableId) {
            setOnClickEdit((Action) variable);
        }
        else if (BR.canDelete == variableId) {
            setCanDelete((Boolean) variable);
        }
        else if (BR.onClickDelete == variableId) {
            setOnClickDelete((Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickReport(@Nullable Action OnClickReport) {
        this.mOnClickReport = OnClickReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickReport);
        super.requestRebind();
    }
    @Override
    public void setOnClickCancel(@Nullable Action OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickCancel);
        super.requestRebind();
    }
    @Override
    public void setCanEdit(@Nullable Boolean CanEdit) {
        this.mCanEdit = CanEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canEdit);
        super.requestRebind();
    }
    @Override
    public void setCanReport(@Nullable Boolean CanReport) {
        this.mCanReport = CanReport;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canReport);
        super.requestRebind();
    }
    @Override
    public void setOnClickEdit(@Nullable Action OnClickEdit) {
        this.mOnClickEdit = OnClickEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickEdit);
        super.requestRebind();
    }
    @Override
    public void setCanDelete(@Nullable Boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.canDelete);
        super.requestRebind();
    }
    @Override
    public void setOnClickDelete(@Nullable Action OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickDelete);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a setter that runs during this pass
        // sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickReport
        Action OnClickReport = mOnClickReport;
        // onClickCancel
        Action OnClickCancel = mOnClickCancel;
        // canEdit
        Boolean CanEdit = mCanEdit;
        // canReport
        Boolean CanReport = mCanReport;
        // onClickEdit
        Action OnClickEdit = mOnClickEdit;
        // canDelete
        Boolean CanDelete = mCanDelete;
        // onClickDelete
        Action OnClickDelete = mOnClickDelete;

        // Each mask pairs one variable's bit with 0x80. Example: after only setCanReport(false),
        // dirty is 0x8. Then 0x8 & 0x88 is nonzero, so the first row's visibility updates, while
        // 0x8 & 0x81 is 0, so its listener stays as it was.
        if ((dirtyFlags & 0x88) != 0) {
            BindingConversions.bindVisibility(this.mboundView1, CanReport);
        }
        if ((dirtyFlags & 0x81) != 0) {
            this.mboundView1.setOnClickListener(BindingConversions.toOnClickListener(OnClickReport));
        }
        if ((dirtyFlags & 0x84) != 0) {
            BindingConversions.bindVisibility(this.mboundView2, CanEdit);
        }
        if ((dirtyFlags & 0x90) != 0) {
            this.mboundView2.setOnClickListener(BindingConversions.toOnClickListener(OnClickEdit));
        }
        if ((dirtyFlags & 0xa0) != 0) {
            BindingConversions.bindVisibility(this.mboundView3, CanDelete);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            this.mboundView3.setOnClickListener(BindingConversions.toOnClickListener(OnClickDelete));
        }
        if ((dirtyFlags & 0x82) != 0) {
            // The text view has no visibility binding; only onClickCancel (0x2) or a full refresh
            // touches it.
            this.mboundView4.setOnClickListener(BindingConversions.toOnClickListener(OnClickCancel));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickReport
        flag 1 (0x2L): onClickCancel
        flag 2 (0x4L): canEdit
        flag 3 (0x8L): canReport
        flag 4 (0x10L): onClickEdit
        flag 5 (0x20L): canDelete
        flag 6 (0x40L): onClickDelete
        flag 7 (0x80L): null
    flag mapping end*/
}
