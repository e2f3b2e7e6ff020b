/*
 * Connects the follow-and-open-link list-header layout, whose root is a LinearLayout, to the typed
 * view fields of its parent binding class. A static table maps each view id to a slot in an
 * 18-entry array. The public constructor fills that array with mapBindings, and the private one
 * casts the slots into the parent's fields, tags the root and marks the binding dirty. The binding
 * observes no fields and stores no variables, so a rebind only clears the dirty flag.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.PRView;

public class ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBindingImpl extends ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // With no included layouts, mapBindings resolves every slot from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_series_name, 1);
        sViewsWithIds.put(2131363862, 2);
        sViewsWithIds.put(2131364273, 3);
        sViewsWithIds.put(2131364274, 4);
        sViewsWithIds.put(2131364277, 5);
        sViewsWithIds.put(2131364160, 6);
        sViewsWithIds.put(2131364280, 7);
        sViewsWithIds.put(R.id.collapsed_summary_text, 8);
        sViewsWithIds.put(R.id.textShadow, 9);
        sViewsWithIds.put(R.id.timeImage, 10);
        sViewsWithIds.put(R.id.movie_attribute, 11);
        sViewsWithIds.put(2131363797, 12);
        sViewsWithIds.put(R.id.need_to_follow_icon, 13);
        sViewsWithIds.put(R.id.need_to_follow_text, 14);
        sViewsWithIds.put(2131363171, 15);
        sViewsWithIds.put(R.id.go_body_text, 16);
        sViewsWithIds.put(R.id.follow_and_open_link, 17);
    }

    public ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and stores each view whose id is in sViewsWithIds
        // at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor declares its views; for example, slot
        // 17 (follow_and_open_link) becomes a Button and slot 9 (textShadow) a plain View. A
        // layout whose view types differ from these casts fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (Button) bindings[17]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (PRView) bindings[6]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (View) bindings[9]
            , (ImageView) bindings[10]
            );
        // Clears the tag the root carried for mapping; setRootTag then records this binding on the
        // root so it can be found from the view later.
        this.summaryViewBase.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this returns true even before the
        // constructor's invalidateAll narrows it to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written, which ends the pending state invalidateAll
        // began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
