/*
 * Concrete activity_main binding that finds every view in one pass and keeps a dirty-flag word for
 * rebinding. A static table maps view ids to slot numbers. The public constructor has mapBindings
 * walk the inflated tree into a 46-entry array. The private constructor then casts each slot to
 * its field's type and hands it to ActivityMainBinding. After that, invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether they are non-zero.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No nested bindings from included layouts are resolved, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. A view with no entry here is not captured
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.container and R.id.toolbar come from the imported com.mellatro.legacy.R, and the
        // rest come from com.mellatro.R. Each id must match the one the layout actually uses, or
        // that slot stays empty.
        sViewsWithIds.put(R.id.container, 1);
        // The slots in this table run from 1 to 45. Slot 0 is left for the root, which mapBindings
        // finds by its layout tag rather than by id.
        sViewsWithIds.put(com.mellatro.R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.mellatro.R.id.media_route_page_top, 4);
        sViewsWithIds.put(com.mellatro.R.id.pick_button, 5);
        sViewsWithIds.put(com.mellatro.R.id.pick_button_icon, 6);
        sViewsWithIds.put(com.mellatro.R.id.environment_text, 7);
        sViewsWithIds.put(com.mellatro.R.id.custom_header, 8);
        sViewsWithIds.put(com.mellatro.R.id.search_button, 9);
        sViewsWithIds.put(com.mellatro.R.id.search_button_icon, 10);
        sViewsWithIds.put(com.mellatro.R.id.notification_button, 11);
        sViewsWithIds.put(com.mellatro.R.id.notification_button_icon, 12);
        sViewsWithIds.put(com.mellatro.R.id.header_badge, 13);
        sViewsWithIds.put(com.mellatro.R.id.double_bubble_linear_layout, 14);
        sViewsWithIds.put(com.mellatro.R.id.double_bubble_like_icon, 15);
        sViewsWithIds.put(com.mellatro.R.id.double_bubble_like_text, 16);
        sViewsWithIds.put(com.mellatro.R.id.double_bubble_space, 17);
        sViewsWithIds.put(com.mellatro.R.id.double_bubble_follow_icon, 18);
        sViewsWithIds.put(com.mellatro.R.id.double_bubble_follow_text, 19);
        sViewsWithIds.put(com.mellatro.R.id.single_bubble_linear_layout, 20);
        sViewsWithIds.put(com.mellatro.R.id.single_bubble_like_container, 21);
        sViewsWithIds.put(com.mellatro.R.id.single_bubble_like_icon, 22);
        sViewsWithIds.put(com.mellatro.R.id.single_bubble_like_text, 23);
        sViewsWithIds.put(com.mellatro.R.id.single_bubble_follow_container, 24);
        sViewsWithIds.put(com.mellatro.R.id.single_bubble_follow_icon, 25);
        sViewsWithIds.put(com.mellatro.R.id.single_bubble_follow_text, 26);
        sViewsWithIds.put(com.mellatro.R.id.top_layout, 27);
        // A literal int is the key here instead of an R constant. mapBindings treats it like any
        // other id, and the view found fills slot 28, which the constructor casts to TopHeader.
        sViewsWithIds.put(2131365024, 28);
        sViewsWithIds.put(com.mellatro.R.id.top, 29);
        sViewsWithIds.put(com.mellatro.R.id.bottom_viewpager_container, 30);
        sViewsWithIds.put(com.mellatro.R.id.bottom_viewpager, 31);
        sViewsWithIds.put(com.mellatro.R.id.main_header_shadow, 32);
        sViewsWithIds.put(com.mellatro.R.id.post_url_button, 33);
        sViewsWithIds.put(com.mellatro.R.id.followSettingButton, 34);
        sViewsWithIds.put(com.mellatro.R.id.buttom_navigation_container, 35);
        sViewsWithIds.put(com.mellatro.R.id.bottom_navigation, 36);
        sViewsWithIds.put(com.mellatro.R.id.dummy_fab, 37);
        sViewsWithIds.put(com.mellatro.R.id.first_mypick_overlay, 38);
        sViewsWithIds.put(com.mellatro.R.id.overlay_ok_button, 39);
        sViewsWithIds.put(com.mellatro.R.id.arrow_icon, 40);
        sViewsWithIds.put(com.mellatro.R.id.overlay_description, 41);
        sViewsWithIds.put(com.mellatro.R.id.pick_promote_container, 42);
        sViewsWithIds.put(com.mellatro.R.id.pick_promote_bubble, 43);
        sViewsWithIds.put(com.mellatro.R.id.pick_promote_button, 44);
        sViewsWithIds.put(com.mellatro.R.id.nav_view, 45);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array size: slot 0 for the root plus slots 1 to 45 from the table. A slot
        // whose id is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable fields are tracked. Slot order differs from
        // field order, so each argument names its slot: appbarLayout, the first field, takes
        // bindings[2] because appbar_layout was put at 2 above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[40]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[36]
            , (com.mellatro.view.widget.NonSwipeableFadeViewPager) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.mellatro.view.widget.CustomHeaderTitleView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.github.library.bubbleview.BubbleLinearLayout) bindings[14]
            , (android.widget.Space) bindings[17]
            , (android.view.View) bindings[37]
            , (com.mellatro.view.widget.EnvironmentTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[32]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[45]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[39]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.github.library.bubbleview.BubbleLinearLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (com.mellatro.view.widget.DigBackgroundFrameLayout) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.github.library.bubbleview.BubbleLinearLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[29]
            , (com.mellatro.view.widget.header.TopHeader) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        // bindings[0] is the root DrawerLayout. Clearing its tag removes the layout marker that
        // mapBindings used to find it.
        this.navigation.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones. It replaces that value
        // with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this so that this write and the reset in executeBindings cannot interleave
        // across threads.
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than calling it, so several invalidations before it
        // runs lead to one pass.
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
        // 141 is the only variable id this binding accepts. The value is cast to MainViewModel, so
        // an object of another type throws ClassCastException here. Any other id changes nothing
        // and returns false.
        if (141 == variableId) {
            setViewModel((com.mellatro.view.model.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.view.model.MainViewModel ViewModel) {
        // Replaces any earlier model, including with null.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag. No view property is set in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
