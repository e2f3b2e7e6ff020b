/*
 * Fills RowTopNewsCarousel2Binding from an inflated row_top_news_carousel2 tree, whose root is the
 * CardView stored as topNewsContainer. One mapBindings pass collects ten views by id; the
 * constructor then casts them into the parent, tags the root and schedules a rebind.
 * executeBindings just clears the dirty flag, because no variables or watched fields feed any
 * view.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public class RowTopNewsCarousel2BindingImpl extends RowTopNewsCarousel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the bindings array. Slot 0 is kept for the root, hence 1 to 9 here
        // and a size of 10 in mapBindings.
        sViewsWithIds.put(R.id.top_news_cover_image, 1);
        sViewsWithIds.put(R.id.border, 2);
        sViewsWithIds.put(R.id.top_news_profile, 3);
        sViewsWithIds.put(R.id.comment_body, 4);
        sViewsWithIds.put(R.id.top_news_carousel_comment_container, 5);
        sViewsWithIds.put(R.id.top_news_menu_container, 6);
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.top_news, 8);
        sViewsWithIds.put(R.id.highlight_container, 9);
    }

    public RowTopNewsCarousel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowTopNewsCarousel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the parent constructor, not the slot numbers. For example,
        // border is slot 2 yet goes first, and slot 0, the root CardView, becomes
        // topNewsContainer.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[7]
            , (NewsArticleView) bindings[8]
            , (FrameLayout) bindings[5]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[6]
            , (SimpleUserProfileView) bindings[3]
            );
        // The root is already a parent field, so its tag is cleared through topNewsContainer
        // rather than a separate mboundView0.
        this.topNewsContainer.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to bit 1 and requests the first rebind.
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
            // Stays pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing; returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
