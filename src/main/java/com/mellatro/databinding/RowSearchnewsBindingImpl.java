/*
 * Concrete binding for the search news row. A static table maps thirteen keys to slots 1 to 13,
 * and the library fills a 14-slot array from the inflated tree. The private constructor casts each
 * slot into the superclass fields, with slot 0, the root, becoming baseView. With no variables or
 * observed fields kept, the dirty flag only marks whether a rebind is pending.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appboy.R;

public class RowSearchnewsBindingImpl extends RowSearchnewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The R imported at the top is used only for the title entry, and every other id is qualified
     * with its own R class. Each id must match the id of a view in the row for its slot to be
     * filled.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.mellatro.R.id.image, 2);
        sViewsWithIds.put(com.mellatro.R.id.pickCountBg, 3);
        sViewsWithIds.put(com.mellatro.R.id.pickCountBase, 4);
        sViewsWithIds.put(2131364062, 5);
        sViewsWithIds.put(com.mellatro.R.id.pickCountUnit, 6);
        sViewsWithIds.put(com.mellatro.R.id.publisherArea, 7);
        sViewsWithIds.put(com.mellatro.R.id.lock, 8);
        sViewsWithIds.put(com.mellatro.R.id.publisher, 9);
        sViewsWithIds.put(com.mellatro.R.id.published, 10);
        sViewsWithIds.put(com.mellatro.R.id.section, 11);
        sViewsWithIds.put(com.mellatro.ui.R.id.summary, 12);
        sViewsWithIds.put(com.mellatro.R.id.border, 13);
    }

    public RowSearchnewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, plus the keys mapped to 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowSearchnewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 goes straight to baseView, so no separate root field is kept here. The other
        // slots are read in superclass parameter order, for example border from 13 and title from
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.mellatro.view.widget.LockImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // baseView is assigned by the superclass constructor, which has already run by this point,
        // so the root's tag can be cleared through it.
        this.baseView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable while storing nothing.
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
