/*
 * Binds row_theme_list concretely: a static table maps fifteen view ids to slots 1–15, and
 * mapBindings fills a sixteen-slot array with the root in slot 0. The private constructor casts
 * slots 1–15 into the parent's fields and keeps the root ConstraintLayout privately as
 * mboundView0. No variables are stored and no fields are observed, so a rebind only clears a dirty
 * flag. invalidateAll sets the flag and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is nonzero.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.view.widget.PRView;

public class RowThemeListBindingImpl extends RowThemeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.theme_header_container, 3);
        sViewsWithIds.put(R.id.theme_header_icon, 4);
        sViewsWithIds.put(R.id.theme_title, 5);
        // This entry is keyed by a raw id number rather than an R.id constant. Its slot 6 is cast
        // to PRView and becomes the prView argument, so the number must keep matching that view's
        // id in the layout.
        sViewsWithIds.put(2131364160, 6);
        sViewsWithIds.put(R.id.theme_header_arrow, 7);
        sViewsWithIds.put(R.id.theme_description, 8);
        sViewsWithIds.put(R.id.theme_menu_container, 9);
        sViewsWithIds.put(R.id.menu, 10);
        sViewsWithIds.put(R.id.theme_header_icon_dummy, 11);
        sViewsWithIds.put(R.id.theme_title_dummy, 12);
        sViewsWithIds.put(R.id.theme_description_dummy, 13);
        sViewsWithIds.put(R.id.theme_list, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    /**
     * Root of the layout, kept here because the parent exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowThemeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slot 0 for the root plus 1–15 from the table, so a new id entry
        // also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowThemeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's alphabetical parameters, not slot order; for example
        // bindings[15] comes second as the FeedDividerView divider.
        super(bindingComponent, root, 0
            , (RoundedCornerView) bindings[2]
            , (FeedDividerView) bindings[15]
            , (ImageView) bindings[10]
            , (PRView) bindings[6]
            , (FeedModuleSectionHeaderView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[14]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Slot 0 is filled from the root itself, so this cast assumes the layout's root is a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after slot 0 is read; setRootTag then stores this binding on
        // the view for a later bind().
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings true.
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
        // Any id is accepted without storing anything, and the call always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With the local field count 0 passed up, nothing is observed and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. The flag is cleared under the same lock hasPendingBindings uses,
            // so it reads false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
