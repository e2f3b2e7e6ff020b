/*
 * Fills the pick row binding by collecting the layout's id-bearing views into a fifteen-slot array
 * and casting each slot into a base class field. The root ConstraintLayout sits in slot 0 and is
 * kept privately as mboundView0, since no public field refers to it. The constructor sets the
 * dirty flag through invalidateAll, and executeBindings clears it without touching any view,
 * because nothing is stored or observed.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNewsPickBindingImpl extends RowNewsPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 14, and slot 0 holds the root, hence the 15 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.section_header, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.news_highlight_container, 4);
        sViewsWithIds.put(R.id.ad_top_divider, 5);
        sViewsWithIds.put(R.id.news_container, 6);
        sViewsWithIds.put(R.id.news_big_thumbnail, 7);
        sViewsWithIds.put(R.id.jobOffer, 8);
        sViewsWithIds.put(R.id.news, 9);
        sViewsWithIds.put(R.id.news_for_small, 10);
        sViewsWithIds.put(R.id.border, 11);
        sViewsWithIds.put(R.id.news_comment_list, 12);
        sViewsWithIds.put(R.id.ad_divider, 13);
        sViewsWithIds.put(R.id.feed_divider, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowNewsPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and places each view found under a mapped id at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowNewsPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, adDivider
        // comes first but is read from slot 13, the slot for R.id.ad_divider.
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.FeedAdDividerView) bindings[13]
            , (com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView) bindings[5]
            , (android.view.View) bindings[11]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[3]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[1]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[14]
            , (com.mellatro.renewal.onefeed.widget.JobOfferView) bindings[8]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[9]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag the root carried from the layout before setRootTag stores the binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change can trigger a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
