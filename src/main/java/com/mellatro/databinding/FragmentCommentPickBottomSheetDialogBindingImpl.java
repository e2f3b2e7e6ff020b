/*
 * Concrete binding for the comment-pick bottom sheet layout, which has no bound expressions. A
 * static table gives each named view id a slot in the array that mapBindings fills. The
 * constructor then passes those slots to the base class in its parameter order. invalidateAll and
 * executeBindings only set and clear a single dirty bit, so hasPendingBindings is true from
 * construction until the first binding pass.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentCommentPickBottomSheetDialogBindingImpl extends FragmentCommentPickBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root LinearLayout, so the nine ids use slots 1 to 9. This is why
        // mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_pick_title, 1);
        sViewsWithIds.put(R.id.comment_pick_radio_group, 2);
        sViewsWithIds.put(R.id.comment_pick_radio_expert, 3);
        sViewsWithIds.put(R.id.comment_pick_radio_easy_to_understand, 4);
        sViewsWithIds.put(R.id.comment_pick_radio_empathetic, 5);
        sViewsWithIds.put(R.id.expert, 6);
        sViewsWithIds.put(R.id.easy, 7);
        sViewsWithIds.put(R.id.empathetic, 8);
        sViewsWithIds.put(R.id.pick, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommentPickBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommentPickBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.comment_pick_radio_easy_to_understand is mapped to slot 4, so bindings[4]
        // becomes the first view argument, commentPickRadioEasyToUnderstand; slot 9, the pick
        // Button, comes last.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root loses its tag here; the id-mapped views are found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, and this returns true for any id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to update, so clearing the flag is all it does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
