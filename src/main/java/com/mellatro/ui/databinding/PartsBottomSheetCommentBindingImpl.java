/*
 * Implements the comment bottom sheet binding over six tagged views: a root layout, four clickable
 * rows for copy, mute, incident report and delete, and a cancel text. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then updates only
 * the views whose mask meets a set bit. invalidateAll sets bit 0x80, which is part of every mask,
 * so a full invalidation rewrites every listener and the delete row's visibility.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

public class PartsBottomSheetCommentBindingImpl extends PartsBottomSheetCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;


    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    static {
        // With null tables, mapBindings finds views only by their binding tags; there are no
        // includes and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartsBottomSheetCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, 0 to 5, one for each tagged view. The superclass is given zero
        // local observable fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PartsBottomSheetCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // Sets bit 0x80, so the first pass writes every listener and the visibility even while all
        // actions are still null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x80 alone triggers every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Dispatches on the BR id. An unknown id returns false, and a value of the wrong type fails
     * its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickMute == variableId) {
            setOnClickMute((com.mellatro.ui.Action) variable);
        }
        else if (BR.onClickCancel == variableId) {
            setOnClickCancel((com.mellatro.ui.Action) variable);
        }
        else if (BR.onClickCopy == variableId) {
            setOnClickCopy((com.mellatro.ui.Action) variable);
        }
        else if (BR.onClickIncidentReport == variableId) {
            setOnClickIncidentReport((com.mellatro.ui.Action) variable);
        }
        else if (BR.onClickEdit == variableId) {
            setOnClickEdit((com.mellatro.ui.Action) variable);
        }
        else if (BR.isVisibleDelete == variableId) {
            setIsVisibleDelete((java.lang.Boolean) variable);
        }
        else if (BR.onClickDelete == variableId) {
            setOnClickDelete((com.mellatro.ui.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 belongs to the mute row (mboundView2). notifyPropertyChanged reports the change to
     * listeners on this binding.
     */
    public void setOnClickMute(@Nullable com.mellatro.ui.Action OnClickMute) {
        this.mOnClickMute = OnClickMute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickMute);
        super.requestRebind();
    }
    public void setOnClickCancel(@Nullable com.mellatro.ui.Action OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickCancel);
        super.requestRebind();
    }
    public void setOnClickCopy(@Nullable com.mellatro.ui.Action OnClickCopy) {
        this.mOnClickCopy = OnClickCopy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickCopy);
        super.requestRebind();
    }
    public void setOnClickIncidentReport(@Nullable com.mellatro.ui.Action OnClickIncidentReport) {
        this.mOnClickIncidentReport = OnClickIncidentReport;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickIncidentReport);
        super.requestRebind();
    }
    public void setOnClickEdit(@Nullable com.mellatro.ui.Action OnClickEdit) {
        this.mOnClickEdit = OnClickEdit;
    }
    /**
     * Only the visibility block tests bit 0x20, so changing this value leaves the delete row's
     * click listener as it is.
     */
    public void setIsVisibleDelete(@Nullable java.lang.Boolean IsVisibleDelete) {
        this.mIsVisibleDelete = IsVisibleDelete;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isVisibleDelete);
        super.requestRebind();
    }
    public void setOnClickDelete(@Nullable com.mellatro.ui.Action OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickDelete);
        super.requestRebind();
    }

    /**
     * The switch is empty because the superclass was given zero local fields, so no observed child
     * can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called during binding marks the next
     * pass instead of being lost. Each field is then read into a local once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action onClickMute = mOnClickMute;
        com.mellatro.ui.Action onClickCancel = mOnClickCancel;
        com.mellatro.ui.Action onClickCopy = mOnClickCopy;
        com.mellatro.ui.Action onClickIncidentReport = mOnClickIncidentReport;
        java.lang.Boolean isVisibleDelete = mIsVisibleDelete;
        com.mellatro.ui.Action onClickDelete = mOnClickDelete;

        // Example: after setOnClickCopy only bit 0x4 is set. 0x4 & 0x81 = 0 skips this block,
        // while 0x4 & 0x84 = 0x4 runs the copy block, so only mboundView1 gets a new listener.
        if ((dirtyFlags & 0x81L) != 0) {



            this.mboundView2.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickMute));
        }
        if ((dirtyFlags & 0x84L) != 0) {



            this.mboundView1.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickCopy));
        }
        if ((dirtyFlags & 0x88L) != 0) {



            this.mboundView3.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickIncidentReport));
        }
        // The delete row gets both a listener (bits 0x40 or 0x80) and a visibility (bits 0x20 or
        // 0x80). Separate masks let one change without redoing the other.
        if ((dirtyFlags & 0xc0L) != 0) {



            this.mboundView4.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickDelete));
        }

        if ((dirtyFlags & 0xa0L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView4, isVisibleDelete);
        }

        // Cancel is a TextView rather than a row layout, but it is wired the same way, through bit
        // 0x2.
        if ((dirtyFlags & 0x82L) != 0) {



            this.mboundView5.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickCancel));
        }
    }
}
