/*
 * Binds the autoplay switch row. The checked value sets the switch and chooses which of the on and
 * off labels is visible, the two strings fill those labels, and the click action goes to the row's
 * root layout. The setters set bits 0x1 (textOff), 0x2 (onClick), 0x4 (checked) and 0x8 (textOn),
 * and invalidateAll sets 0x10. executeBindings takes a snapshot of the flags, clears them, and
 * updates only the views whose masks match.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

@SuppressWarnings({"unchecked","deprecation"})
public class PartsSwitchAutoplayBindingImpl extends PartsSwitchAutoplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // The root ConstraintLayout is not exposed by the base class, so it is held here to receive
    // the click listener.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsSwitchAutoplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 switcher, 2 textOn, 3 textOff.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartsSwitchAutoplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switcher.setTag(null);
        this.textOff.setTag(null);
        this.textOn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings contains, so
                // the next pass applies every variable.
                mDirtyFlags = 0x10L;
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
        // An unknown variable id returns false without changing anything.
        boolean variableSet = true;
        if (BR.textOff == variableId) {
            setTextOff((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.mellatro.ui.Action) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.textOn == variableId) {
            setTextOn((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextOff(@Nullable String TextOff) {
        this.mTextOff = TextOff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textOff);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setTextOn(@Nullable String TextOn) {
        this.mTextOn = TextOn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textOn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textOff = mTextOff;
        com.mellatro.ui.Action onClick = mOnClick;
        java.lang.Boolean checked = mChecked;
        java.lang.String textOn = mTextOn;
        // These defaults are only used inside branches that first assign them from checked.
        boolean checkedValue = false;
        boolean notChecked = false;

        // Each mask is the variable's bit plus 0x10. For example, after only setTextOn, dirtyFlags
        // is 0x8, so only 0x18 matches and only the textOn label is rewritten.
        long dirtyFlagsAndtextOff = dirtyFlags & 0x11L;
        long dirtyFlagsAndonClick = dirtyFlags & 0x12L;
        long dirtyFlagsAndchecked = dirtyFlags & 0x14L;

        if (dirtyFlagsAndchecked != 0) {
                // read safeUnbox(checked)
                checkedValue = androidx.databinding.ViewDataBinding.safeUnbox(checked);

            notChecked = !checkedValue;
        }
        long dirtyFlagsAndtextOn = dirtyFlags & 0x18L;
        if (dirtyFlagsAndonClick != 0) {
            // The listener is set on the whole row's root, not on the switch; the action is passed
            // to toOnClickListener as is, including null.
            this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClick));
        }
        if (dirtyFlagsAndchecked != 0) {
            // With checked TRUE, the switch turns on, the off label gets false and the on label
            // gets TRUE. The on label receives the raw Boolean, null included, while the off label
            // receives the unboxed negation.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switcher, checkedValue);
            // read com.mellatro.ui.BindingConversions.bindVisibility(!safeUnbox(checked))
            com.mellatro.ui.BindingConversions.bindVisibility(this.textOff, notChecked);
            // read com.mellatro.ui.BindingConversions.bindVisibility(checked)
            com.mellatro.ui.BindingConversions.bindVisibility(this.textOn, checked);
        }
        if (dirtyFlagsAndtextOff != 0) {
            // The off label's text is set from textOff, null included, whenever its bit or the
            // full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOff, textOff);
        }
        if (dirtyFlagsAndtextOn != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOn, textOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textOff
        flag 1 (0x2L): onClick
        flag 2 (0x4L): checked
        flag 3 (0x8L): textOn
        flag 4 (0x10L): null
    flag mapping end*/
}
