/*
 * Concrete slide-pick binding: mapBindings walks the inflated tree into an eight-slot array, with
 * slot 0 the root ConstraintLayout and slots 1 to 7 filled by the ids listed in the static block.
 * The private constructor casts each slot into the parent's fields and keeps the root in its own
 * field, since the parent exposes no root container. The layout has no variables or observed
 * fields, so executeBindings only clears mDirtyFlags.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public class RowSlidePickBindingImpl extends RowSlidePickBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, kept here because none of the parent's seven fields refers to it.
     */
    private final ConstraintLayout mboundView0;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.swipe_big_thumbnail_list, 3);
        sViewsWithIds.put(R.id.position_container, 4);
        sViewsWithIds.put(R.id.position_text2, 5);
        sViewsWithIds.put(R.id.pageIndicator, 6);
        sViewsWithIds.put(R.id.feedDividerView, 7);
    }

    public RowSlidePickBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is one slot for the root plus the seven ids mapped above; adding an id to the static
        // block requires raising this count, or its index falls outside the array.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowSlidePickBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order follows the static block while the parameter order is alphabetical: for
        // example swipe_big_thumbnail_list sits in slot 3 but is the last argument, cast to
        // RecyclerView.
        super(bindingComponent, root, 0, (RoundedCornerView) bindings[2],
                (FeedDividerView) bindings[7], (PageIndicator) bindings[6],
                (FrameLayout) bindings[4], (TextView) bindings[5],
                (FeedModuleSectionHeaderView) bindings[1], (RecyclerView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
