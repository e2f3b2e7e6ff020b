/*
 * Binds four values (keyboard visibility, enabled state, hint and text) onto a single EditText,
 * and pushes text the user types back into the text value. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears the bits in one locked step, then updates only the view properties whose own bit, or the
 * invalidate-all bit 0x10, is set. The listener in editTextandroidTextAttrChanged closes the loop:
 * a text edit calls setInputText, which marks bit 0x8, so the next pass writes the text back
 * through the adapter.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

public class PartsInputTextBindingImpl extends PartsInputTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs on each text change once executeBindings has attached it. It reads the current text as
     * a String and routes it through setInputText, so a property change for inputText is also
     * announced.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editText.getText()
            String inputTextJavaLang = TextViewBindingAdapter.getTextString(editText);
            // Set the variable
            setInputText(inputTextJavaLang);
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x10 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public PartsInputTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects a one-slot array holding the EditText at slot 0, since there are no
        // included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PartsInputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[0]
        );

        this.editText.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first pass applies all four values and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending per-value bits are dropped; this loses
            // nothing because 0x10 is part of every mask tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type throws
     * ClassCastException, and a null passed for either boolean throws NullPointerException on
     * unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.keyboardVisible == variableId) {
            setKeyboardVisible((boolean) variable);
        } else if (BR.enabledComment == variableId) {
            setEnabledComment((boolean) variable);
        } else if (BR.hintText == variableId) {
            setHintText((String) variable);
        } else if (BR.inputText == variableId) {
            setInputText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All four setters follow this pattern, each with its own bit: 0x1 keyboard, 0x2 enabled, 0x4
     * hint, 0x8 text.
     */
    @Override
    public void setKeyboardVisible(boolean KeyboardVisible) {
        mKeyboardVisible = KeyboardVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyboardVisible);
        super.requestRebind();
    }

    @Override
    public void setEnabledComment(boolean EnabledComment) {
        mEnabledComment = EnabledComment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabledComment);
        super.requestRebind();
    }

    @Override
    public void setHintText(String HintText) {
        mHintText = HintText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public void setInputText(String InputText) {
        mInputText = InputText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the same lock means a bit set after this point
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean KeyboardVisible = mKeyboardVisible;

        boolean EnabledComment = mEnabledComment;
        String HintText = mHintText;
        String InputText1 = mInputText;

        // Each mask pairs one value's bit with 0x10. For example, after setHintText alone
        // dirtyFlags is 0x4, so only 0x14 matches and only the hint is reapplied.
        long flag = 0x11;
        boolean dirtyFlagSet = (dirtyFlags & flag) != 0;

        long flag1 = 0x12;
        boolean dirtyFlagSet1 = (dirtyFlags & flag1) != 0;

        long flag2 = 0x14;
        boolean dirtyFlagSet2 = (dirtyFlags & flag2) != 0;

        long flag3 = 0x18;
        boolean dirtyFlagSet3 = (dirtyFlags & flag3) != 0;

        // set only by invalidateAll: the text watcher is attached once
        boolean dirtyFlagSet4 = (dirtyFlags & 0x10L) != 0;

        if (dirtyFlagSet1) {
            this.editText.setEnabled(EnabledComment);
        }
        if (dirtyFlagSet2) {
            this.editText.setHint(HintText);
        }
        if (dirtyFlagSet) {
            BindingConversions.bindKeyboardVisible(this.editText, KeyboardVisible);
        }
        if (dirtyFlagSet3) {
            // This also runs after the watcher's own update. The adapter leaves the view unchanged
            // when the contents already match, which stops an edit from echoing back as another
            // text change.
            TextViewBindingAdapter.setText(this.editText, InputText1);
        }
        if (dirtyFlagSet4) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
