/*
 * Fills the read-more movie pick list header binding from an inflated view tree. mapBindings
 * places the root in slot 0 and the thirteen id-tagged views in slots 1 to 13. The constructor
 * casts those slots into the superclass constructor and then requests a first rebind. Because no
 * variables are bound, the dirty flags are the only state: invalidateAll sets them,
 * hasPendingBindings reads them, and executeBindings clears them.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class ViewNewsAdMoviePickReadMoreListHeaderBindingImpl extends ViewNewsAdMoviePickReadMoreListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide where each view sits in the bindings array. For example,
        // R.id.read_more maps to 13, and slot 13 is cast to the Button that becomes readMore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movie_series_name, 1);
        sViewsWithIds.put(2131363862, 2);
        sViewsWithIds.put(2131364273, 3);
        sViewsWithIds.put(2131364274, 4);
        sViewsWithIds.put(2131364277, 5);
        sViewsWithIds.put(2131364160, 6);
        sViewsWithIds.put(2131364280, 7);
        sViewsWithIds.put(R.id.text_container, 8);
        sViewsWithIds.put(R.id.collapsed_summary_text, 9);
        sViewsWithIds.put(R.id.textShadow, 10);
        sViewsWithIds.put(R.id.timeImage, 11);
        sViewsWithIds.put(R.id.movie_attribute, 12);
        sViewsWithIds.put(R.id.read_more, 13);
    }

    public ViewNewsAdMoviePickReadMoreListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root plus the thirteen mapped ids. If an id were added above
        // without raising this count, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewNewsAdMoviePickReadMoreListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. Slot 9 becomes collapsedSummaryText, slot 12
        // movieAttribute, and slot 0, the root, becomes summaryViewBase.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mellatro.view.widget.PRView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the layout tag on the root once mapping is done. setRootTag then records this
        // binding on the root view, so a later bind of the same view can return this instance.
        this.summaryViewBase.setTag(null);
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
        boolean variableSet = true;
        // No variable fields exist, so nothing is stored for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Dropping the flags to 0 is the only work a pass does here, and it turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
