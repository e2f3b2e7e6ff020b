/*
 * Wires the row_search_recommended_book layout to its parent binding. A static table maps view ids
 * to slots, mapBindings fills an array from the view tree, and the constructor casts each slot
 * into the parent's fields. No variables or observed fields exist, so the dirty-flag cycle that
 * invalidateAll starts and executeBindings ends changes no view.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSearchRecommendedBookBindingImpl extends RowSearchRecommendedBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids take slots 1 to 14; slot 0 is not keyed and holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTitle, 1);
        sViewsWithIds.put(R.id.border, 2);
        sViewsWithIds.put(R.id.bookTitle, 3);
        sViewsWithIds.put(R.id.bookImage, 4);
        sViewsWithIds.put(R.id.seriesCountBg, 5);
        sViewsWithIds.put(R.id.seriesCountBase, 6);
        sViewsWithIds.put(R.id.seriesCount, 7);
        sViewsWithIds.put(R.id.publisherArea, 8);
        sViewsWithIds.put(R.id.bookLock, 9);
        sViewsWithIds.put(R.id.bookPublisher, 10);
        sViewsWithIds.put(R.id.bookPublished, 11);
        // This id is taken from com.mellatro.ui.R. An id of the same name in com.mellatro.R has
        // a different value and would not match the view.
        sViewsWithIds.put(com.mellatro.ui.R.id.lead, 12);
        sViewsWithIds.put(R.id.bookSummary, 13);
        sViewsWithIds.put(R.id.bottomBorder, 14);
    }

    public RowSearchRecommendedBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen keyed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowSearchRecommendedBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; e.g. bookImage is slot 4 but the
        // second argument, lead is slot 12 and the tenth, and the root in slot 0 becomes
        // bookBaseView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.mellatro.view.widget.LockImageView) bindings[9]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root is reached through bookBaseView, as this class keeps no separate root field;
        // its tag is cleared before setRootTag stores this binding on it.
        this.bookBaseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of the field with bit 0 alone before
                // asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll sets the
            // flag and only executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // The local field count is 0, so no observable field is registered and any change
                // reports false.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
