/*
 * Applies the registration header's only variable, a click action, to the TextView inside its
 * LinearLayout root. The setter sets bit 0x1 and requests a rebind, and invalidateAll sets the
 * full-refresh bit 0x2. executeBindings takes and clears both bits under the lock and, when either
 * was set, turns the action into the text view's click listener.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

public class PartsPostFormRealNameRegistrationHeaderBindingImpl extends PartsPostFormRealNameRegistrationHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id; mapBindings finds both views
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // Structure of the flag containing all combination of data binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* End of fields */

    public PartsPostFormRealNameRegistrationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the LinearLayout root and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsPostFormRealNameRegistrationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, and onFieldChange accordingly reports no change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass applies the action,
        // which is null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.onClickRealNameRegistration; any other id returns false. A value that is
        // not an Action throws ClassCastException.
        if (BR.onClickRealNameRegistration == variableId) {
            setOnClickRealNameRegistration((com.mellatro.ui.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickRealNameRegistration(@Nullable com.mellatro.ui.Action OnClickRealNameRegistration) {
        this.mOnClickRealNameRegistration = OnClickRealNameRegistration;
        synchronized(this) {
            // Bit 0x1 belongs to this variable; the OR keeps the full-refresh bit if it is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickRealNameRegistration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action onClickRealNameRegistration = null;

        // The mask 0x3 covers the setter bit 0x1 and the full-refresh bit 0x2. For example, after
        // only the setter, 0x1 & 0x3 is 0x1, so the action is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read onClickRealNameRegistration
            onClickRealNameRegistration = mOnClickRealNameRegistration;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setOnClickListener replaces the previous listener, so setting a new action drops the
            // old one.
            this.mboundView1.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickRealNameRegistration));
        }
    }
}
