/*
 * Builds RowTopNewsCarouselBinding from an inflated row_top_news_carousel tree rooted at a
 * ConstraintLayout. mapBindings gathers fifteen views in one pass. The constructor casts them into
 * the parent in field order, tags the root and marks the binding dirty. With no variables or
 * observed fields, executeBindings only clears that mark, so hasPendingBindings turns false after
 * the first pass.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FacesImageView;
import com.mellatro.renewal.onefeed.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;

public class RowTopNewsCarouselBindingImpl extends RowTopNewsCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fourteen ids take slots 1 to 14. Slot 0 is the root, so mapBindings is given a size of
        // 15.
        sViewsWithIds.put(R.id.top_news_image, 1);
        sViewsWithIds.put(R.id.newest_label_container, 2);
        sViewsWithIds.put(R.id.flash_icon, 3);
        sViewsWithIds.put(R.id.premium_container, 4);
        sViewsWithIds.put(R.id.top_news_title, 5);
        sViewsWithIds.put(R.id.publisher, 6);
        sViewsWithIds.put(R.id.dot_text, 7);
        sViewsWithIds.put(R.id.media_and_updated, 8);
        sViewsWithIds.put(R.id.top_news_users, 9);
        sViewsWithIds.put(R.id.top_news_pick_count, 10);
        sViewsWithIds.put(R.id.pick_unit, 11);
        sViewsWithIds.put(R.id.pick_button_container, 12);
        sViewsWithIds.put(R.id.image_pick, 13);
        sViewsWithIds.put(R.id.pick_text, 14);
    }

    public RowTopNewsCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowTopNewsCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions come from the parent's parameter order. dot_text, put at slot 7, is passed
        // first as a TextView, while pick_text at slot 14 is the seventh argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (PassedTimeTextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (LockImageView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (FacesImageView) bindings[9]
            );
        // The root is topNewsCarouselContainer (slot 0). Its tag is cleared before setRootTag
        // records this binding on it.
        this.topNewsCarouselContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with bit 1 and requests a rebind.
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
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and reports success for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all fields, so nothing except invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; zeroing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
