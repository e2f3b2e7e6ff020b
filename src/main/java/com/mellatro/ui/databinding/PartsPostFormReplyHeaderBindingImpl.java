/*
 * Concrete binding for the reply header. The constructor pulls three views out of the inflated
 * tree, and each setter records its value, sets one dirty bit and requests a rebind.
 * executeBindings then snapshots and clears those bits and writes only what changed: the cancel
 * Action becomes the click listener of the second TextView, and the replied name becomes the text
 * of the first. Bit 0x1 marks the Action, 0x2 the name and 0x4 a full refresh.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

public class PartsPostFormReplyHeaderBindingImpl extends PartsPostFormReplyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PartsPostFormReplyHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the LinearLayout root, and 1 and 2 are the TextViews.
        // No included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartsPostFormReplyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker the layout put there; setRootTag
        // then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both values, even if neither setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x4 alone already forces
                // every branch of executeBindings.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (BR.onClickCancel == variableId) {
            setOnClickCancel((Action) variable);
        }
        else if (BR.repliedName == variableId) {
            setRepliedName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickCancel(@Nullable Action OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickCancel);
        super.requestRebind();
    }
    @Override
    public void setRepliedName(@Nullable String RepliedName) {
        this.mRepliedName = RepliedName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repliedName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so only the setters and
        // invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickCancel
        Action onClickCancel = mOnClickCancel;
        // repliedName
        String repliedName = mRepliedName;
        // Mask 0x5 means the Action or a full refresh. After only setRepliedName the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the listener is left alone; 0x2 & 0x6 is nonzero, so the
        // text is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(BindingConversions.toOnClickListener(onClickCancel));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, repliedName);
        }
    }
}
