/*
 * Binds the top-news search row layout to typed view references. A static table maps fifteen keys
 * to slots 1 to 15, and the public constructor has the data binding library's mapBindings walk the
 * root and fill a 16-slot array. The private constructor then passes those slots to the superclass
 * fields. No variables or observed fields are kept, so the dirty flag only records whether a
 * rebind is pending.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSearchTopNewsBindingImpl extends RowSearchTopNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Each slot must match the cast
     * at the same position in the private constructor, or that cast fails when the row is created.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topNewsTitle, 1);
        sViewsWithIds.put(R.id.border, 2);
        sViewsWithIds.put(R.id.newsList, 3);
        sViewsWithIds.put(R.id.news, 4);
        sViewsWithIds.put(2131362085, 5);
        sViewsWithIds.put(R.id.bigPickCountBg, 6);
        sViewsWithIds.put(R.id.bigPickCountBase, 7);
        sViewsWithIds.put(R.id.bigPickCount, 8);
        sViewsWithIds.put(R.id.bigPickCountUnit, 9);
        sViewsWithIds.put(R.id.bigTitle, 10);
        sViewsWithIds.put(R.id.bigPublisherArea, 11);
        sViewsWithIds.put(R.id.bigLock, 12);
        sViewsWithIds.put(R.id.bigPublisher, 13);
        sViewsWithIds.put(R.id.bigPublished, 14);
        sViewsWithIds.put(R.id.bottomBorder, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RowSearchTopNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, because slot 0 holds the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowSearchTopNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.LockImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root under its own key so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set every dirty bit. It narrows the flags to
        // 1 and then asks for a rebind.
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
