/*
 * Builds the row_news_room_list binding from an inflated tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings collect the root and seven id-tagged views into
 * an eight-slot array. The private constructor casts each slot into the parent's typed fields,
 * clears the root's tag, attaches the binding to the root and marks it dirty. There are no
 * variables or observed fields, so executeBindings writes no view and only clears mDirtyFlags,
 * which is read and written under the instance lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public class RowNewsRoomListBindingImpl extends RowNewsRoomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root. For example, thumbnail goes to bindings[1], which becomes the thumbnail field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(com.mellatro.R.id.article_title_container, 2);
        sViewsWithIds.put(com.mellatro.R.id.label, 3);
        sViewsWithIds.put(com.mellatro.R.id.pick_container, 4);
        sViewsWithIds.put(com.mellatro.R.id.picks, 5);
        sViewsWithIds.put(com.mellatro.R.id.article_title, 6);
        sViewsWithIds.put(com.mellatro.R.id.passed_time, 7);
    }

    public RowNewsRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one root slot plus the seven ids in sViewsWithIds; a smaller count would leave
        // no room for index 7, the passed-time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowNewsRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, consistent with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[1]
            );
        // Field initializers have already set all bits by this point; -1 is the same all-ones
        // value, and invalidateAll next lowers it to 1.
        this.mDirtyFlags = -1;
        // parentContainer is the root taken from bindings[0]; its tag is cleared only after
        // mapBindings has finished reading the tree.
        this.parentContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup of that root returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero flag means a rebind is still due; the read uses the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports success for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view is updated, because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
