/*
 * Finds each view of the activity_watch tree and hands it to the abstract parent; there are no
 * variables or expressions to bind. The public constructor has mapBindings walk the tree once and
 * fill a 30-slot array, with the static id table choosing each view's slot. The private
 * constructor then casts the slots into the parent's fields. A single dirty flag, guarded by
 * synchronizing on the binding, is raised by invalidateAll and cleared by executeBindings, which
 * has nothing else to apply.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ActivityWatchBindingImpl extends ActivityWatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so no child bindings are created for this tree.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // use slots 1 to 29, and the size passed to mapBindings must be 30.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id view_pager lands in slot 1, which the private constructor
        // casts to ViewPager and passes as the last parent argument.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.sub_header, 3);
        sViewsWithIds.put(R.id.keyword_title, 4);
        sViewsWithIds.put(R.id.tab_container, 5);
        sViewsWithIds.put(R.id.news_unread_icon, 6);
        sViewsWithIds.put(R.id.news_unread_count_text, 7);
        sViewsWithIds.put(R.id.comment_unread_icon, 8);
        sViewsWithIds.put(R.id.comment_unread_count_text, 9);
        // This id and follow_text at slot 17 are read from other modules' R classes. Only the int
        // value has to equal the id set on the view; otherwise the slot is never filled.
        sViewsWithIds.put(com.mellatro.legacy.R.id.header, 10);
        sViewsWithIds.put(R.id.notice_button, 11);
        sViewsWithIds.put(R.id.notice_icon, 12);
        sViewsWithIds.put(R.id.notice_text, 13);
        sViewsWithIds.put(R.id.follow_button, 14);
        sViewsWithIds.put(R.id.follow_progress, 15);
        sViewsWithIds.put(R.id.follow_icon, 16);
        sViewsWithIds.put(com.mellatro.ui.R.id.follow_text, 17);
        sViewsWithIds.put(R.id.min_keyword_title, 18);
        sViewsWithIds.put(R.id.footer_menu_bg, 19);
        sViewsWithIds.put(R.id.footer_menu_base, 20);
        sViewsWithIds.put(R.id.footer_menu_article_only, 21);
        sViewsWithIds.put(R.id.article_check, 22);
        sViewsWithIds.put(R.id.footer_menu_comment_only, 23);
        sViewsWithIds.put(R.id.comment_check, 24);
        sViewsWithIds.put(R.id.footer_menu_all, 25);
        sViewsWithIds.put(R.id.all_check, 26);
        sViewsWithIds.put(R.id.footer_menu_nothing, 27);
        sViewsWithIds.put(R.id.nothing_check, 28);
        sViewsWithIds.put(R.id.footer_cancel, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 30 entries indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's alphabetical parameter order, so the slot numbers look
     * scattered: allCheck comes first but reads slot 26, and viewPager comes last and reads slot
     * 1.
     */
    private ActivityWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (com.mellatro.view.widget.header.Header) bindings[10]
            , (com.mellatro.view.widget.FontFitTextView) bindings[4]
            , (com.mellatro.view.widget.FontFitTextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Slot 0 is the layout's root RelativeLayout, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it to find slot 0. setRootTag then
        // stores this binding under a keyed tag, which lets the library find the binding again
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules a first pass; with no expressions, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0 is the only flag. This also replaces the
                // all-ones field initializer, which runs after super returns but before the
                // constructor body calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules the pass rather than running
        // it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, so this is true from construction until
            // the first scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so the id and value are ignored and true is returned
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no views to update;
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
