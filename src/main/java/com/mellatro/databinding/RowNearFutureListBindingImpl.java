/*
 * Fills the twelve handles of RowNearFutureListBinding from an inflated row and keeps a dirty
 * flag, although the layout binds no data. Construction maps ids to slots, passes the slots to the
 * parent constructor, tags the root, then calls invalidateAll. executeBindings only clears the
 * flag that hasPendingBindings checks.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNearFutureListBindingImpl extends RowNearFutureListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_container, 1);
        sViewsWithIds.put(R.id.year_and_month, 2);
        sViewsWithIds.put(R.id.day, 3);
        sViewsWithIds.put(R.id.week_container, 4);
        sViewsWithIds.put(R.id.week, 5);
        sViewsWithIds.put(R.id.week_text, 6);
        sViewsWithIds.put(R.id.program_container, 7);
        // The thumbnail and title ids come from R classes of other packages; the lookup only needs
        // each id to equal the one set on the view in the layout.
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.on_air_time, 9);
        sViewsWithIds.put(R.id.program_title, 10);
        sViewsWithIds.put(com.appboy.R.id.title, 11);
    }

    public RowNearFutureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indices 1 to 11 from the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowNearFutureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parameter order; for example title receives slot 11, keyed
        // by the title id, and parentContainer receives slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tag the mapping step read from the root view, leaving its plain tag free.
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the new binding starts marked dirty with a
        // rebind requested.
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

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the parent was given a local field count of 0.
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
