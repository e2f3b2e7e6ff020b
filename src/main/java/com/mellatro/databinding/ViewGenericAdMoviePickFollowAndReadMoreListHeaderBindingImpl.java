/*
 * Concrete binding for the follow-and-read-more header. It finds the layout's views, passes them
 * to the abstract parent and tracks whether a rebind is pending. The constructor runs mapBindings
 * once over the view tree into a 17-slot array, using sViewsWithIds to place each view with an id,
 * then casts each slot into the parent constructor. With no variables or observable fields,
 * executeBindings only resets mDirtyFlags, the sole mutable state, which is always read and
 * written under the instance lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewGenericAdMoviePickFollowAndReadMoreListHeaderBindingImpl extends ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding  {

    /**
     * Null, meaning mapBindings places no included layouts into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; indices must stay below the
     * slot count given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_series_name, 1);
        sViewsWithIds.put(R.id.news_title_text, 2);
        sViewsWithIds.put(R.id.publisher_base, 3);
        sViewsWithIds.put(R.id.publisher_button_base, 4);
        sViewsWithIds.put(R.id.publisher_icon, 5);
        sViewsWithIds.put(R.id.pr_view, 6);
        sViewsWithIds.put(R.id.publisher_name_text, 7);
        sViewsWithIds.put(R.id.cccc_summary, 8);
        sViewsWithIds.put(R.id.timeImage, 9);
        sViewsWithIds.put(R.id.onAirDateDescription, 10);
        sViewsWithIds.put(R.id.need_to_follow_base, 11);
        sViewsWithIds.put(R.id.need_to_follow_icon, 12);
        sViewsWithIds.put(R.id.need_to_follow_text, 13);
        sViewsWithIds.put(R.id.go_body_button, 14);
        sViewsWithIds.put(R.id.go_body_text, 15);
        // Worked example: follow_and_read_more lands in slot 16, which the constructor casts back
        // to the Button followAndReadMore.
        sViewsWithIds.put(R.id.follow_and_read_more, 16);
    }

    public ViewGenericAdMoviePickFollowAndReadMoreListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots means index 0 plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewGenericAdMoviePickFollowAndReadMoreListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is absent from sViewsWithIds, so mapBindings fills it from a view's binding tag
        // instead of an id, and it becomes summaryViewBase. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.mellatro.view.widget.PRView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            );
        // Removes the plain tag used to find this view during mapBindings, so getTag() yields null
        // for app code.
        this.summaryViewBase.setTag(null);
        // Attaches this binding to the root, so later bind or getBinding calls reuse it instead of
        // creating another.
        setRootTag(root);
        // Overwrites the all-ones initial flag value with a single dirty bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, while holding the lock, then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings next runs, since invalidateAll is the
     * only setter and executeBindings the only clearer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for all fields, so no field change causes a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view updates to perform and just zeroes mDirtyFlags, so hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
