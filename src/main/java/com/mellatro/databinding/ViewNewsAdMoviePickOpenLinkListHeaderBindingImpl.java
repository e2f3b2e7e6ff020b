/*
 * Connects the open-link movie pick list header layout to typed view fields. The constructor has
 * the base class collect the root view and thirteen id-tagged views into a 14-slot array. It casts
 * each slot into the superclass constructor and then marks the binding dirty. No variables or
 * observable fields are bound. A rebind pass therefore only clears the single dirty bit that
 * invalidateAll sets, and hasPendingBindings reports true until executeBindings has run.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class ViewNewsAdMoviePickOpenLinkListHeaderBindingImpl extends ViewNewsAdMoviePickOpenLinkListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so numbering starts at 1. For example, R.id.open_link lands in slot 13 and is
        // later cast to a Button.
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
        sViewsWithIds.put(R.id.open_link, 13);
    }

    public ViewNewsAdMoviePickOpenLinkListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one root slot plus the thirteen ids above; sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewNewsAdMoviePickOpenLinkListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. Slot
        // 0, the root, goes in as the LinearLayout argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (com.mellatro.view.widget.PRView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.summaryViewBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone is enough to make hasPendingBindings true. requestRebind
                // then schedules the pass that reaches executeBindings.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
