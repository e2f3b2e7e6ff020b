/*
 * Builds the concrete binding for the program description row. mapBindings collects the root and
 * eight id-tagged views into a nine-slot array. The private constructor casts each one into the
 * superclass fields, and invalidateAll sets the single dirty bit. With no variables bound, a later
 * executeBindings only clears that bit.
 */
package com.mellatro.databinding;

import android.view.View;

import com.mellatro.R;

public class RowLiveMovieAboutProgramBindingImpl extends RowLiveMovieAboutProgramBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * aboutProgramContainer is the root in slot 0, so the eight entries here fill slots 1 to 8 in
     * layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.programThumbnailContainer, 1);
        sViewsWithIds.put(R.id.videoThumbnailContainer, 2);
        sViewsWithIds.put(R.id.programThumbnail, 3);
        sViewsWithIds.put(R.id.audioThumbnailContainer, 4);
        sViewsWithIds.put(R.id.audioThumbnail, 5);
        sViewsWithIds.put(R.id.programTitle, 6);
        sViewsWithIds.put(R.id.programSchedule, 7);
        sViewsWithIds.put(R.id.programLead, 8);
    }

    public RowLiveMovieAboutProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root plus eight ids. The count has to change with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowLiveMovieAboutProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // The root is an exposed field, so its layout tag is cleared through aboutProgramContainer
        // before setRootTag links it to this binding.
        this.aboutProgramContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, 1 replaces the all-ones initial value, and requestRebind then
                // asks for executeBindings on a later frame.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value without storing anything, so a true result says nothing about
        // which variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the flag is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    //categorize the variables which should invalidate this binding's expression
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means that changes in observed objects never mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
