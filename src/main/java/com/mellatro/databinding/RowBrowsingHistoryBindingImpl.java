/*
 * Concrete binding for the browsing history row: it finds the root and four id'd views once and
 * then only tracks whether a rebind is pending. mapBindings fills a 5-slot array from
 * sViewsWithIds with the root in slot 0, and the private constructor casts the slots into the base
 * class fields. invalidateAll, hasPendingBindings and executeBindings share the single mDirtyFlags
 * word under the instance lock; with no variables, a rebind only clears it.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedAdDividerView;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public class RowBrowsingHistoryBindingImpl extends RowBrowsingHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the order of these entries, and slot 0 is the root, giving the 5
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_divider, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.important_news, 3);
        sViewsWithIds.put(R.id.ad_divider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowBrowsingHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count smaller than the highest slot number plus one would make the casts in the
        // private constructor read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowBrowsingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class's parameter order: slot 4 becomes adDivider, slot 2
        // contentContainer, slot 1 headerDivider and slot 3 importantNews.
        super(bindingComponent, root, 0
            , (FeedAdDividerView) bindings[4]
            , (RoundedCornerView) bindings[2]
            , (FeedDividerView) bindings[1]
            , (NewsArticleView) bindings[3]
            );
        // The root ConstraintLayout in slot 0 is kept only in this private field; its tag is
        // cleared, and setRootTag then records this binding on the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and is narrowed here to 0x1; requestRebind
                // schedules executeBindings, which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a pending rebind is reported from
            // construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and every variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base class was given 0 local fields, so
        // no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
