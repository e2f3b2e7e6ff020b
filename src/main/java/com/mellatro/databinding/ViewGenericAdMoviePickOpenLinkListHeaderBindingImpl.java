/*
 * Concrete binding for the open-link header. It locates the layout's views, hands them to the
 * abstract parent and records whether a rebind is pending. The constructor runs mapBindings once
 * into a 12-slot array, placing each view that has an id through sViewsWithIds, then casts each
 * slot into the parent constructor. No variables or observable fields exist, so executeBindings
 * merely clears mDirtyFlags, the only mutable state, guarded by the instance lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewGenericAdMoviePickOpenLinkListHeaderBindingImpl extends ViewGenericAdMoviePickOpenLinkListHeaderBinding  {

    /**
     * Null, so no included layouts are placed into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; each index must be below the slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_series_name, 1);
        sViewsWithIds.put(R.id.news_title_text, 2);
        sViewsWithIds.put(R.id.publisher_base, 3);
        sViewsWithIds.put(R.id.publisher_button_base, 4);
        sViewsWithIds.put(R.id.publisher_icon, 5);
        sViewsWithIds.put(R.id.pr_view, 6);
        sViewsWithIds.put(R.id.publisher_name_text, 7);
        sViewsWithIds.put(R.id.cccc_summary, 8);
        sViewsWithIds.put(R.id.timeImage, 9);
        sViewsWithIds.put(R.id.onAirDateDescription, 10);
        // Worked example: open_link maps to slot 11, which the constructor casts to the Button
        // openLink.
        sViewsWithIds.put(R.id.open_link, 11);
    }

    public ViewGenericAdMoviePickOpenLinkListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots means index 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewGenericAdMoviePickOpenLinkListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has no sViewsWithIds entry, so mapBindings fills it from a view's binding tag,
        // and it becomes summaryViewBase. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.mellatro.view.widget.PRView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the plain tag that identified this view during mapBindings, leaving getTag() null
        // for app code.
        this.summaryViewBase.setTag(null);
        // Records this binding on the root, so bind and getBinding find it rather than building a
        // second one.
        setRootTag(root);
        // Replaces the all-ones initial value with one dirty bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, under the lock, then requests a scheduled executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs again, since only invalidateAll
     * sets bits and only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no views to update; it only zeroes mDirtyFlags, after which hasPendingBindings reports
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
