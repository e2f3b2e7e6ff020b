/*
 * Concrete binding for activity_book_article. mapBindings places each view whose id appears in
 * sViewsWithIds into a ten-slot array, and the private constructor casts the slots into the
 * parent's nine view fields. mDirtyFlags tracks whether a rebind is pending. There are no
 * variables and no observed fields, so setVariable stores nothing and executeBindings only resets
 * the flags.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ActivityBookArticleBindingImpl extends ActivityBookArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. Ids come from three R classes: the header from legacy, loading from
        // ui, and the rest from com.mellatro.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(com.mellatro.legacy.R.id.header, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(com.mellatro.ui.R.id.loading, 4);
        sViewsWithIds.put(R.id.footer_menu_bg, 5);
        sViewsWithIds.put(R.id.footer_menu_base, 6);
        sViewsWithIds.put(R.id.footer_copy_url_button, 7);
        sViewsWithIds.put(R.id.footer_open_browser_button, 8);
        sViewsWithIds.put(R.id.footer_cancel_button, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBookArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are in alphabetical field order, not slot order, so footer comes
        // from slot 3 and goes first, while webview, from slot 1, goes last.
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.book.BookArticleFooterView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mellatro.view.widget.header.TransparentableHeader) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mellatro.view.widget.ScrollObservableWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout's plain tag is cleared once mapBindings has used it, and setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit and calling requestRebind schedules executeBindings,
                // which clears the bit again.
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
            // Reports every variableId as set while storing nothing.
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
