/*
 * Connects the name-verification selection screen's views to its view model. It resolves each view
 * from the inflated hierarchy into the base class's fields, then routes taps on the close button
 * and the card, Facebook and LinkedIn buttons to the matching view-model handlers. The constructor
 * maps the views, creates one click listener per button with a numeric source id, and calls
 * invalidateAll, which sets the bit that makes executeBindings attach those listeners. mDirtyFlags
 * is the state shared between the setters and executeBindings, and it is read and changed only
 * under the binding's lock. The view model is read when a button is tapped, so replacing it needs
 * no listener rebinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

public class ActivityNameVerifySelectBindingImpl extends ActivityNameVerifySelectBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(com.mellatro.R.id.name_verify_title, 6);
        sViewsWithIds.put(com.mellatro.R.id.top_image, 7);
        sViewsWithIds.put(com.mellatro.R.id.selection_title, 8);
        sViewsWithIds.put(com.mellatro.R.id.selection_description, 9);
        sViewsWithIds.put(com.mellatro.R.id.unlock_title, 10);
        sViewsWithIds.put(com.mellatro.R.id.unlock_wrap, 11);
        sViewsWithIds.put(com.mellatro.R.id.unlock_image, 12);
        sViewsWithIds.put(com.mellatro.R.id.unlock_text, 13);
        sViewsWithIds.put(com.mellatro.R.id.unlock_wrap_for_topic, 14);
        sViewsWithIds.put(com.mellatro.R.id.unlock_image_for_topic, 15);
        sViewsWithIds.put(com.mellatro.R.id.unlock_text_for_topic, 16);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;

    public ActivityNameVerifySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot per mapped view, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNameVerifySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. The casts must follow the base constructor's parameter order, e.g. slot 1
        // is close, slot 4 is verifyByCardButton and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the lookup tags of the views found by tag once they are mapped; setRootTag then
        // ties the root to this binding.
        this.close.setTag(null);
        this.verifyByCardButton.setTag(null);
        this.verifyByFbButton.setTag(null);
        this.verifyByLinkedinButton.setTag(null);
        this.verifySelectRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.mellatro.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.mellatro.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.mellatro.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.mellatro.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x2, so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on. The 0x1 set by setViewModel alone
                // never reattaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 left by setViewModel before the
            // next rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also reports through notifyPropertyChanged is accepted;
        // any other id stores nothing and returns false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.menu.nameVerify.NameVerificationSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.menu.nameVerify.NameVerificationSelectionViewModel ViewModel) {
        // Stored before the flag is set, so a later rebind or tap sees the new value. Passing null
        // makes every button tap do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by another thread while
        // bindings run are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.menu.nameVerify.NameVerificationSelectionViewModel viewModel = mViewModel;
        // Runs only after invalidateAll: flags 0x3 pass this test and a lone 0x1 does not. The
        // listeners fetch the view model when tapped, so swapping it needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback27);
            this.verifyByCardButton.setOnClickListener(mCallback30);
            this.verifyByFbButton.setOnClickListener(mCallback28);
            this.verifyByLinkedinButton.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mellatro.ui.menu.nameVerify.NameVerificationSelectionViewModel viewModel = mViewModel;
        boolean viewModelBoolean0 = false;
        // viewModel != null
        viewModelBoolean0 = viewModel != null;
        // The cases mirror the ids given to the listeners in the constructor. For example,
        // mCallback30 sits on verifyByCardButton and was built with id 4, which selects
        // onClickVerifyByCard. An id outside 1 to 4, or a null view model, does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelBoolean0) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 4: {
                if (viewModelBoolean0) {
                    viewModel.onClickVerifyByCard();
                }
                break;
            }
            case 2: {
                if (viewModelBoolean0) {
                    viewModel.onClickVerifyByFb();
                }
                break;
            }
            case 3: {
                if (viewModelBoolean0) {
                    viewModel.onClickVerifyByLinkedIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
