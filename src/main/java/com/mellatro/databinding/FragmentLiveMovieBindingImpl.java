/*
 * Fills the parent binding's view fields from the inflated layout and pushes three observable
 * Booleans from LiveMovieSharedViewModel, plus its mute click action, into the views. The shared
 * state is the bit mask mDirtyFlags, always changed under synchronized(this): setSharedViewModel
 * and the observable callbacks OR bits into it, and executeBindings takes a snapshot, clears it,
 * and refreshes only the views whose source bits are set. The constructor maps the tree into a
 * 66-slot array, hands the slots to the parent, clears tags on the bound views and calls
 * invalidateAll, so the first pass binds everything. onFieldChange receives callbacks for local
 * field ids 0 to 2, which executeBindings registers through updateRegistration.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellatro.R;

public class FragmentLiveMovieBindingImpl extends FragmentLiveMovieBinding {

    /**
     * No included layouts take part in binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression (slots 7 to 65); slots 0 to 6 are the root and views with expressions, which
        // are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry uses a numeric id rather than an R.id constant; it fills slot 7, which the
        // constructor passes on as baseContainer.
        sViewsWithIds.put(2131362057, 7);
        sViewsWithIds.put(R.id.videoParent, 8);
        sViewsWithIds.put(R.id.videoHeaderLayout, 9);
        sViewsWithIds.put(R.id.shareDeleteWrap, 10);
        sViewsWithIds.put(R.id.videoHeaderShare, 11);
        sViewsWithIds.put(R.id.videoHeaderDelete, 12);
        sViewsWithIds.put(R.id.videoHeaderClose, 13);
        sViewsWithIds.put(R.id.video, 14);
        sViewsWithIds.put(R.id.thumbnail, 15);
        sViewsWithIds.put(R.id.adViewContainerLayout, 16);
        sViewsWithIds.put(R.id.adVideoHeader, 17);
        sViewsWithIds.put(R.id.adVideo, 18);
        sViewsWithIds.put(R.id.click_container, 19);
        sViewsWithIds.put(R.id.countdown_title, 20);
        sViewsWithIds.put(R.id.countdown_timer, 21);
        sViewsWithIds.put(R.id.telop_top, 22);
        sViewsWithIds.put(R.id.telop_bottom, 23);
        sViewsWithIds.put(R.id.controller_container, 24);
        sViewsWithIds.put(R.id.header_menu, 25);
        sViewsWithIds.put(R.id.quality_setting, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.cast_play_controller, 28);
        sViewsWithIds.put(R.id.tv_cast_playing, 29);
        sViewsWithIds.put(R.id.tv_cast_device, 30);
        sViewsWithIds.put(R.id.movie_menu, 31);
        sViewsWithIds.put(R.id.footer_menu, 32);
        sViewsWithIds.put(R.id.footer_menu_hide_on_cast, 33);
        sViewsWithIds.put(R.id.icon_on_air_circle, 34);
        sViewsWithIds.put(R.id.text_on_air, 35);
        sViewsWithIds.put(R.id.footer_menu_right, 36);
        sViewsWithIds.put(R.id.screen_size_change_button, 37);
        sViewsWithIds.put(R.id.pip, 38);
        sViewsWithIds.put(R.id.media_route_button, 39);
        sViewsWithIds.put(R.id.premium_bg, 40);
        sViewsWithIds.put(R.id.premium_title, 41);
        sViewsWithIds.put(R.id.premium_button, 42);
        sViewsWithIds.put(R.id.seek_container, 43);
        sViewsWithIds.put(R.id.footer_menu_land, 44);
        sViewsWithIds.put(R.id.footer_menu_hide_on_cast_land, 45);
        sViewsWithIds.put(R.id.icon_on_air_circle_land, 46);
        sViewsWithIds.put(R.id.text_on_air_land, 47);
        sViewsWithIds.put(R.id.seek_bar, 48);
        sViewsWithIds.put(R.id.footer_menu_right_land, 49);
        sViewsWithIds.put(R.id.footer_menu_spacer_land, 50);
        sViewsWithIds.put(R.id.media_route_button_land, 51);
        sViewsWithIds.put(R.id.pip_land, 52);
        sViewsWithIds.put(R.id.screen_size_change_button_land, 53);
        sViewsWithIds.put(R.id.textCommentLayout, 54);
        sViewsWithIds.put(R.id.image_live_comment, 55);
        sViewsWithIds.put(R.id.list, 56);
        sViewsWithIds.put(R.id.comment_area, 57);
        sViewsWithIds.put(R.id.edit_comment, 58);
        sViewsWithIds.put(R.id.disable_comment_layout, 59);
        sViewsWithIds.put(R.id.highlighted_comment, 60);
        sViewsWithIds.put(R.id.highlighted_user_icon, 61);
        sViewsWithIds.put(R.id.highlighted_comment_body, 62);
        sViewsWithIds.put(R.id.like_button_layout, 63);
        sViewsWithIds.put(R.id.highlighted_comment_like_count, 64);
        sViewsWithIds.put(R.id.highlighted_comment_like_icon, 65);
    }
    /**
     * Root CoordinatorLayout in slot 0; it has no public field in the parent class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Second toggle in slot 6 that mirrors isMute; unlike mute it gets only its checked state
     * bound, with no click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatToggleButton mboundView6;
    // Dirty bits: 0x1 isCastThisMovie, 0x2 isCellularEnabled, 0x4 isMute, 0x8 sharedViewModel, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public FragmentLiveMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 is the number of slots, indices 0 to 65, matching the highest index 65 used in
        // sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentLiveMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched, which are local field ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.mellatro.view.widget.ExoVideoView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.EditText) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (android.view.View) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[56]
            , (com.mellatro.live.CustomMediaRouteButton) bindings[39]
            , (com.mellatro.live.CustomMediaRouteButton) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (com.mellatro.live.view.LiveSeekBar) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.mellatro.view.widget.ExoVideoView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tags that were used to locate each view with bound expressions during
        // mapping.
        this.footerMenuMuteLand.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mute.setTag(null);
        this.streamingOnMobile.setTag(null);
        this.tvCastGroup.setTag(null);
        this.tvCastOtherCasting.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because it falls inside every mask
                // checked in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18).
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the id this class treats as sharedViewModel, the same id it passes to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (111 == variableId) {
            setSharedViewModel((com.mellatro.live.LiveMovieSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which sits in every per-view mask. For example, replacing the model gives
     * 0x8, and 0x8 AND 0x19, 0x1a, 0x1c or 0x18 is non-zero each time, so all three observables
     * are re-read and re-registered and the click listeners are set again.
     */
    public void setSharedViewModel(@Nullable com.mellatro.live.LiveMovieSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the @Bindable getSharedViewModel before the rebind is scheduled.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration; a true result tells the
        // base class the binding needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelIsCastThisMovie((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelIsCellularEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelIsMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelIsCastThisMovie(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsCastThisMovie, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelIsCellularEnabled(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsCellularEnabled, int fieldId) {
        // Same pattern as the cast flag, but sets bit 0x2, which only the 0x1a mask for
        // streamingOnMobile tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelIsMute(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsMute, int fieldId) {
        // Sets bit 0x4, which only the 0x1c mask for the two mute toggles tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one model even if setSharedViewModel runs
        // concurrently.
        com.mellatro.live.LiveMovieSharedViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel.isCastThisMovie.get()
        java.lang.Boolean sharedViewModelIsCastThisMovieGet = null;
        // !sharedViewModel.isCastThisMovie.get()
        boolean notSharedViewModelIsCastThisMovieGet = false;
        // sharedViewModel.isCellularEnabled.get()
        java.lang.Boolean sharedViewModelIsCellularEnabledGet = null;
        // sharedViewModel.isMute.get()
        boolean sharedViewModelIsMuteGet = false;
        // sharedViewModel.onClickMute()
        com.mellatro.ui.Action sharedViewModelOnClickMute = null;

        // 0x1f covers all five bits, so nothing in this block runs when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1 together: the cast flag is re-read on a full rebind, on a
            // model change, or when isCastThisMovie itself changed.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsCastThisMovie = null;
                if (sharedViewModel != null) {
                    sharedViewModelIsCastThisMovie = sharedViewModel.isCastThisMovie();
                }
                // Moves the listener for slot 0 to the current field; passing null when there is
                // no model removes the listener from the previous field.
                updateRegistration(0, sharedViewModelIsCastThisMovie);
                if (sharedViewModelIsCastThisMovie != null) {
                    sharedViewModelIsCastThisMovieGet = sharedViewModelIsCastThisMovie.get();
                }
                // safeUnbox turns null into false, so with no model or no value this becomes true,
                // while sharedViewModelIsCastThisMovieGet stays null.
                notSharedViewModelIsCastThisMovieGet = !androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelIsCastThisMovieGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsCellularEnabled = null;
                if (sharedViewModel != null) {
                    sharedViewModelIsCellularEnabled = sharedViewModel.isCellularEnabled();
                }
                // Registers slot 1 on the cellular field; the value is kept as a nullable Boolean
                // and passed to bindVisibility unchanged.
                updateRegistration(1, sharedViewModelIsCellularEnabled);
                if (sharedViewModelIsCellularEnabled != null) {
                    sharedViewModelIsCellularEnabledGet = sharedViewModelIsCellularEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsMute = null;
                if (sharedViewModel != null) {
                    sharedViewModelIsMute = sharedViewModel.isMute();
                }
                updateRegistration(2, sharedViewModelIsMute);
                // A missing field or a null value both unbox to false, so both toggles end up
                // unchecked.
                sharedViewModelIsMuteGet = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelIsMute != null ? sharedViewModelIsMute.get() : null);
            }
            // The click action depends only on the model, not on any observable, so it is fetched
            // only for a full rebind or a model change (0x18); with no model it stays null.
            if ((dirtyFlags & 0x18L) != 0 && sharedViewModel != null) {
                sharedViewModelOnClickMute = sharedViewModel.onClickMute();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both mute controls get listeners converted from the same Action, so tapping either
            // one runs onClickMute's action.
            this.footerMenuMuteLand.setOnClickListener(((android.view.View.OnClickListener)((android.view.View.OnClickListener) com.mellatro.ui.BindingConversions.toOnClickListener(sharedViewModelOnClickMute))));
            this.mute.setOnClickListener(((android.view.View.OnClickListener)((android.view.View.OnClickListener) com.mellatro.ui.BindingConversions.toOnClickListener(sharedViewModelOnClickMute))));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // mboundView6 and mute receive the same checked value in the same pass, so the two
            // toggles cannot disagree after a rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, sharedViewModelIsMuteGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mute, sharedViewModelIsMuteGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.mellatro.ui.BindingConversions.bindVisibility(this.streamingOnMobile, sharedViewModelIsCellularEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Group and tvCastOtherCasting receive a value and its negation, except that with
            // no value the Group gets null while tvCastOtherCasting gets true.
            com.mellatro.ui.BindingConversions.bindVisibility(this.tvCastGroup, sharedViewModelIsCastThisMovieGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.tvCastOtherCasting, notSharedViewModelIsCastThisMovieGet);
        }
    }
}
