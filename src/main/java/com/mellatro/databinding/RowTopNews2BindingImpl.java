/*
 * Binds the row_top_news2 layout to a RowTopNews2Binding whose seven views come from one walk of
 * the view tree. The constructor collects views by id into an array, passes them to the parent,
 * tags the root and marks the binding dirty. Because setVariable keeps nothing and onFieldChange
 * ignores every change, executeBindings only clears that dirty state.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public class RowTopNews2BindingImpl extends RowTopNews2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the numbers
        // run 1 to 7 and mapBindings needs an array of 8.
        sViewsWithIds.put(R.id.important_news_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.important_top_news_image, 3);
        sViewsWithIds.put(R.id.view_top_header, 4);
        sViewsWithIds.put(R.id.important_top_news_image_dummy, 5);
        sViewsWithIds.put(R.id.important_top_news_container, 6);
        sViewsWithIds.put(R.id.important_top_news, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowTopNews2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 slots: the root plus
        // the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowTopNews2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so important_top_news, put at slot 7, arrives as the
        // NewsArticleView. Changing sViewsWithIds without updating this list would cast the wrong
        // views.
        super(bindingComponent, root, 0
            , (RoundedCornerView) bindings[2]
            , (FeedModuleSectionHeaderView) bindings[1]
            , (NewsArticleView) bindings[7]
            , (RoundedCornerView) bindings[6]
            , (KeepAspectRatioImageWithGifAnimView) bindings[3]
            , (KeepAspectRatioImageWithGifAnimView) bindings[5]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root so later lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with bit 1 and asks for a first rebind.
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
            // Returns true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view values are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
