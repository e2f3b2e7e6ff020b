/*
 * Binds a reply button inside a ConstraintLayout to three values: an enabled state, a click Action
 * and the button text. Setters record their value, set one dirty bit under the object's lock,
 * notify listeners and request a rebind. executeBindings takes and clears the bits and reapplies
 * only the button properties whose bit, or the invalidate-all bit 0x8, is set.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

/**
 * The root layout is held privately, while the reply TextView is the public replyButton field
 * inherited from the parent.
 */
public class PartsPostButtonBindingImpl extends PartsPostButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsPostButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root ConstraintLayout and index 1 the reply
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsPostButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reply view is handed to the parent constructor, which assigns replyButton before the
        // tags below are cleared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their tags cleared once mapBindings has located them.
        this.replyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit, though the flag mapping at the end lists only
                // bits 0 to 2; every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        if (BR.enabledReply == variableId) {
            setEnabledReply((Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.mellatro.ui.Action) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledReply(boolean EnabledReply) {
        // Each setter stores its field first, then sets its bit, notifies its BR id and requests a
        // rebind.
        this.mEnabledReply = EnabledReply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabledReply);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under one lock lets a setter that runs afterwards
            // set its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // enabledReply
        boolean enabledReply = mEnabledReply;
        // onClick
        com.mellatro.ui.Action onClick = mOnClick;
        // buttonText
        java.lang.String buttonText = mButtonText;

        // Mask 0xa is onClick or invalidate-all; a call to setButtonText alone gives flags 0x4,
        // and 0x4 & 0xa is 0, so the click handler is not rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingConversions.onClickActionNoDelay(this.replyButton, onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is buttonText or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyButton, buttonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is enabledReply or invalidate-all.
            BindingConversions.bindEnabled(this.replyButton, enabledReply);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledReply
        flag 1 (0x2L): onClick
        flag 2 (0x4L): buttonText
    flag mapping end*/
}
