/*
 * Pushes one LiveMovieSharedViewModel into an on-demand movie player screen. Its observable fields
 * drive text, visibility, checked state and enabled state, and its actions become click listeners.
 * The constructors resolve every view and an included autoplay-switch binding from one bindings
 * array, then request a first full rebind. Calls to setSharedViewModel, invalidateAll and the
 * per-field change callbacks set bits in a 64-bit dirty mask guarded by the instance lock.
 * executeBindings snapshots and clears those bits, re-reads only the dirty values and updates only
 * the views that depend on them. Each observable is registered under a fixed slot number, and
 * onFieldChange maps that slot back to its bit.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.live.LiveMovieSharedViewModel;
import com.mellatro.ui.BindingConversions;

/**
 * Extends the layout's base binding, which receives most view references through its constructor.
 * This subclass keeps only the views the base does not take, plus the dirty-mask logic that
 * decides which views a rebind touches.
 */
public class FragmentOndemandMovieBindingImpl extends FragmentOndemandMovieBinding {

    /**
     * Describes the single included layout: the view at binding slot 12 hosts
     * parts_switch_autoplay, and that layout's own binding is stored at slot 23 of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed array slots 24 through
     * 88, so mapBindings can place them where the constructor's casts expect them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        // The three parallel arrays give the include's layout name, its target slot and its layout
        // resource. Adding another include under slot 12 means extending all three at matching
        // positions.
        sIncludes.setIncludes(12, 
            new String[] {"parts_switch_autoplay"},
            new int[] {23},
            new int[] {R.layout.parts_switch_autoplay});
        // Each entry pairs a view id with the array slot the constructor casts from. A slot number
        // here must match the type cast at that index in the super call, or the cast throws or the
        // wrong view is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 24);
        sViewsWithIds.put(R.id.videoParent, 25);
        sViewsWithIds.put(R.id.videoHeaderLayout, 26);
        sViewsWithIds.put(R.id.shareDeleteWrap, 27);
        sViewsWithIds.put(R.id.videoHeaderShare, 28);
        sViewsWithIds.put(R.id.videoHeaderDelete, 29);
        sViewsWithIds.put(R.id.videoHeaderClose, 30);
        sViewsWithIds.put(R.id.video_view, 31);
        // Ids taken from other modules' R classes, like this thumbnail and the title and progress
        // ids below, are mapped exactly like local ids.
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 32);
        sViewsWithIds.put(R.id.audio_only_view, 33);
        sViewsWithIds.put(R.id.adSeek_bar, 34);
        sViewsWithIds.put(R.id.controller_bg, 35);
        sViewsWithIds.put(R.id.controller_container, 36);
        sViewsWithIds.put(R.id.bothCenterControllerLayout, 37);
        sViewsWithIds.put(R.id.adMovieReplay, 38);
        sViewsWithIds.put(R.id.on_demand_center_controller_layout, 39);
        sViewsWithIds.put(R.id.play_controller, 40);
        sViewsWithIds.put(R.id.play_controller_land, 41);
        sViewsWithIds.put(R.id.tv_cast_playing, 42);
        sViewsWithIds.put(R.id.tv_cast_device, 43);
        sViewsWithIds.put(R.id.cast_play_controller, 44);
        sViewsWithIds.put(R.id.center_controller_barrier, 45);
        sViewsWithIds.put(R.id.play_progress, 46);
        sViewsWithIds.put(R.id.header_menu, 47);
        sViewsWithIds.put(R.id.quality_setting, 48);
        sViewsWithIds.put(com.appboy.R.id.title, 49);
        sViewsWithIds.put(R.id.movie_menu, 50);
        sViewsWithIds.put(R.id.footer_menu, 51);
        sViewsWithIds.put(R.id.footer_menu_hide_on_cast, 52);
        sViewsWithIds.put(R.id.time_divider, 53);
        sViewsWithIds.put(R.id.footer_menu_right, 54);
        sViewsWithIds.put(R.id.pip, 55);
        sViewsWithIds.put(R.id.media_route_button, 56);
        sViewsWithIds.put(R.id.telop_top, 57);
        sViewsWithIds.put(R.id.telop_bottom, 58);
        sViewsWithIds.put(R.id.live_recycler, 59);
        sViewsWithIds.put(R.id.bizd_bg, 60);
        sViewsWithIds.put(R.id.bizd_img, 61);
        sViewsWithIds.put(R.id.bizd_wrap, 62);
        sViewsWithIds.put(R.id.before_layout, 63);
        sViewsWithIds.put(R.id.before_text, 64);
        sViewsWithIds.put(R.id.want_button, 65);
        sViewsWithIds.put(R.id.after_layout, 66);
        sViewsWithIds.put(R.id.bizd_check_img, 67);
        sViewsWithIds.put(R.id.after_text, 68);
        sViewsWithIds.put(R.id.premium_bg, 69);
        sViewsWithIds.put(R.id.premium_title, 70);
        sViewsWithIds.put(R.id.premium_button, 71);
        sViewsWithIds.put(R.id.bottom_sheet_comment_layout, 72);
        sViewsWithIds.put(R.id.image_live_comment, 73);
        sViewsWithIds.put(R.id.image_comment_close, 74);
        sViewsWithIds.put(R.id.comment_fragment, 75);
        sViewsWithIds.put(R.id.moviePickCommentBottomSheet, 76);
        sViewsWithIds.put(R.id.seek_container, 77);
        sViewsWithIds.put(R.id.footer_menu_land, 78);
        sViewsWithIds.put(R.id.footer_menu_hide_on_cast_land, 79);
        sViewsWithIds.put(R.id.footer_menu_duration_land, 80);
        sViewsWithIds.put(R.id.seek_bar, 81);
        sViewsWithIds.put(R.id.footer_menu_right_land, 82);
        sViewsWithIds.put(R.id.footer_menu_spacer_land, 83);
        sViewsWithIds.put(R.id.media_route_button_land, 84);
        sViewsWithIds.put(R.id.pip_land, 85);
        sViewsWithIds.put(com.mellatro.legacy.R.id.progress, 86);
        // Slot 88 on the next line is the highest index used, which is why the public constructor
        // asks mapBindings for 89 entries.
        sViewsWithIds.put(R.id.premium_navi, 87);
        sViewsWithIds.put(R.id.wrapper_comment_background, 88);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Frame that hosts the included autoplay switch; its visibility follows the model's
     * autoPlayVisible value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    /**
     * Binding of the included autoplay switch. Invalidation, pending checks, the lifecycle owner
     * and execution are all forwarded to it so it stays in step with this binding.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsSwitchAutoplayBinding mboundView121;
    /**
     * Second mute toggle, checked from the same isMute value as the mute view.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatToggleButton mboundView19;

    /**
     * mapBindings walks the view tree under root and fills an array of 89 slots (0 to 88). It uses
     * view tags, sIncludes and sViewsWithIds, and the private constructor then casts each slot to
     * its view type.
     */
    public FragmentOndemandMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 given to the superclass is the number of observable slots. It matches the slot ids 0
     * to 11 used by updateRegistration and onFieldChange.
     */
    private FragmentOndemandMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly; a swapped index binds the
        // wrong view or throws ClassCastException during inflation.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[38]
            , (com.mellatro.live.view.LiveSeekBar) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[33]
            , (com.mellatro.ui.views.customview.MovieAutoPlayView) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.FrameLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (android.widget.FrameLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[79]
            , (androidx.constraintlayout.widget.Group) bindings[78]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (androidx.constraintlayout.widget.Group) bindings[82]
            , (android.view.View) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.mellatro.live.CustomMediaRouteButton) bindings[56]
            , (com.mellatro.live.CustomMediaRouteButton) bindings[84]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.mellatro.view.widget.MoviePickCommentBottomSheetView) bindings[76]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[13]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ProgressBar) bindings[86]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.mellatro.live.view.OndemandSeekBar) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (com.mellatro.view.widget.ExoVideoView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[88]
            );
        // Views that were found by binding tag have the tag cleared once they are mapped, leaving
        // the tag free for other use.
        this.autoPlayView.setTag(null);
        this.footerMenuMuteLand.setTag(null);
        this.liveButtonPrevious.setTag(null);
        this.liveButtonPreviousLand.setTag(null);
        this.liveButtonRewind.setTag(null);
        this.liveButtonRewindLand.setTag(null);
        this.liveButtonSkip.setTag(null);
        this.liveButtonSkipLand.setTag(null);
        this.liveButtonSkipNext.setTag(null);
        this.liveButtonSkipNextLand.setTag(null);
        // The root and the views at slots 12 and 19 are held only by this class, because the
        // superclass constructor does not take them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Slot 23 holds a binding, not a view, so it is registered as a contained child instead of
        // having a tag cleared.
        this.mboundView121 = (com.mellatro.ui.databinding.PartsSwitchAutoplayBinding) bindings[23];
        setContainedBinding(this.mboundView121);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatToggleButton) bindings[19];
        this.mboundView19.setTag(null);
        this.movieDuration.setTag(null);
        this.movieDurationLand.setTag(null);
        this.mute.setTag(null);
        this.screenSizeChangeButton.setTag(null);
        this.screenSizeChangeButtonLand.setTag(null);
        this.seekTime.setTag(null);
        this.seekTimeLand.setTag(null);
        this.streamingOnMobile.setTag(null);
        this.tvCastGroup.setTag(null);
        this.tvCastOtherCasting.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last: it marks everything dirty and schedules the first executeBindings, which
        // reads every field assigned above.
        invalidateAll();
    }

    /**
     * Every update block in executeBindings tests a mask that includes 0x2000, so this one bit
     * forces all views to be rewritten. It is also the only bit that sets the switch's fixed
     * labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending field bits, which loses nothing because
                // 0x2000 already covers every block.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated as well, so its own expressions are re-evaluated in
        // the same pass.
        mboundView121.invalidateAll();
        // Only schedules executeBindings; the views change when the scheduled pass runs, not
        // during this call.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included switch
     * binding has its own. The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 111, the shared view model, is accepted; any other id returns false and
     * changes nothing. Passing an object of another type under id 111 throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setSharedViewModel((LiveMovieSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable LiveMovieSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that property 111 changed, then schedules the rebind
        // through the superclass.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding so both bindings use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot localFieldId to that field's handler. Slot numbers must
     * equal the first argument of the matching updateRegistration call in executeBindings. True
     * tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These unchecked casts rely on updateRegistration having stored exactly this
                // ObservableField type in each slot.
                return onChangeSharedViewModelCountDownTimeMillis((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelSeriesTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelIsCastThisMovie((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSharedViewModelIsAutoPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelIsCellularEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSharedViewModelIsMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSharedViewModelHasNextMovie((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSharedViewModelMovieTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSharedViewModelSeekTimeText((androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime>) object, fieldId);
            case 9 :
                return onChangeSharedViewModelThumbnailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSharedViewModelDurationText((androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime>) object, fieldId);
            case 11 :
                return onChangeSharedViewModelHasPreviousMovie((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1. Any
     * other id is ignored and returns false. The eleven handlers below follow the same pattern,
     * each with its own bit from 0x2 to 0x800.
     */
    private boolean onChangeSharedViewModelCountDownTimeMillis(androidx.databinding.ObservableField<java.lang.Long> SharedViewModelCountDownTimeMillis, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against the snapshot in executeBindings, so a change
            // arriving during a pass is kept for the next one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares the autoplay-view group with 0x1, 0x80 and 0x200, so a series title change
     * redraws that view with all four values.
     */
    private boolean onChangeSharedViewModelSeriesTitle(androidx.databinding.ObservableField<java.lang.String> SharedViewModelSeriesTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both cast views at once, one from the value and one from its negation.
     */
    private boolean onChangeSharedViewModelIsCastThisMovie(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsCastThisMovie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelIsAutoPlay(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsAutoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelIsCellularEnabled(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsCellularEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-checks both mute toggles together.
     */
    private boolean onChangeSharedViewModelIsMute(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelHasNextMovie(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelHasNextMovie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelMovieTitle(androidx.databinding.ObservableField<java.lang.String> SharedViewModelMovieTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 causes the portrait and landscape seek labels to be reformatted.
     */
    private boolean onChangeSharedViewModelSeekTimeText(androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> SharedViewModelSeekTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> SharedViewModelThumbnailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelDurationText(androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> SharedViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates only the enabled state of the two previous-movie buttons.
     */
    private boolean onChangeSharedViewModelHasPreviousMovie(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelHasPreviousMovie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: read model values for each dirty group into locals, then push those
     * locals into views, each phase gated by the same masks. Each mask is the field's own bit plus
     * 0x3000, so a new model or invalidateAll refreshes everything. For a seekTimeText change that
     * sets 0x100, 0x100 & 0x3100 is nonzero, so the seek labels update. Because 0x100 & 0x3283 is
     * zero, the autoplay view is untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits set by a change during this pass are
        // not lost; they trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0; these defaults reach the views when the model or
        // a field is null.
        java.lang.Long sharedViewModelCountDownTimeMillisGet = null;
        java.lang.String sharedViewModelSeriesTitleGet = null;
        java.lang.Boolean sharedViewModelIsCastThisMovieGet = null;
        boolean sharedViewModelIsCastThisMovieGetValue = false;
        java.lang.String sharedViewModelMovieTitleGet = null;
        java.lang.Boolean sharedViewModelIsAutoPlayGet = null;
        java.lang.Boolean sharedViewModelIsCellularEnabledGet = null;
        java.lang.String sharedViewModelThumbnailUrlGet = null;
        java.lang.String sharedViewModelDurationTextGetMin = null;
        java.lang.String sharedViewModelDurationTextGetSec = null;
        java.lang.String sharedViewModelSeekTimeTextGetSec = null;
        java.lang.String sharedViewModelSeekTimeTextGetMin = null;
        // The model is read once here, so the whole pass works on one model even if
        // setSharedViewModel runs concurrently.
        com.mellatro.live.LiveMovieSharedViewModel sharedViewModel = mSharedViewModel;
        com.mellatro.live.PlaybackTime sharedViewModelDurationTextGet = null;
        androidx.databinding.ObservableField<java.lang.Long> sharedViewModelCountDownTimeMillis = null;
        androidx.databinding.ObservableField<java.lang.String> sharedViewModelSeriesTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsCastThisMovie = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasPreviousMovieGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasNextMovieGet = false;
        long androidxDatabindingViewDataBindingSafeUnboxSharedViewModelCountDownTimeMillisGet = 0L;
        androidx.databinding.ObservableField<java.lang.String> sharedViewModelMovieTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsAutoPlay = null;
        androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> sharedViewModelSeekTimeText = null;
        com.mellatro.live.PlaybackTime sharedViewModelSeekTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsCellularEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> sharedViewModelThumbnailUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsMute = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelHasNextMovie = null;
        androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> sharedViewModelDurationText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelHasPreviousMovie = null;
        java.lang.String movieDurationText = null;
        java.lang.String movieDurationLandText = null;
        java.lang.String seekTimeText = null;
        java.lang.String seekTimeLandText = null;
        boolean sharedViewModelAutoPlayVisible = false;
        com.mellatro.ui.Action sharedViewModelOnClickSkip = null;
        com.mellatro.ui.Action sharedViewModelOnClickMute = null;
        com.mellatro.ui.Action sharedViewModelOnClickPreviousMovie = null;
        com.mellatro.ui.Action sharedViewModelOnClickNextMovie = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharedViewModelIsMuteGet = false;
        com.mellatro.ui.Action sharedViewModelOnClickRewind = null;
        com.mellatro.ui.Action sharedViewModelOnClickScreenSizeChange = null;
        com.mellatro.ui.Action sharedViewModelOnClickAutoPlay = null;

        // 0x3fff covers all fourteen flag bits. With none set no value is read and no view block
        // runs, but the included binding is still executed at the end.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The actions and autoPlayVisible are plain getters, not observables, so they are
            // re-read only when the model is replaced or everything is invalidated. A later change
            // to autoPlayVisible inside the same model is not shown until one of those bits is
            // set.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel::onClickPreviousMovie
                        sharedViewModelOnClickPreviousMovie = sharedViewModel.onClickPreviousMovie();
                        // read sharedViewModel::onClickSkip
                        sharedViewModelOnClickSkip = sharedViewModel.onClickSkip();
                        // read sharedViewModel::onClickScreenSizeChange
                        sharedViewModelOnClickScreenSizeChange = sharedViewModel.onClickScreenSizeChange();
                        // read sharedViewModel::onClickAutoPlay
                        sharedViewModelOnClickAutoPlay = sharedViewModel.onClickAutoPlay();
                        // read sharedViewModel::onClickRewind
                        sharedViewModelOnClickRewind = sharedViewModel.onClickRewind();
                        // read sharedViewModel::onClickMute
                        sharedViewModelOnClickMute = sharedViewModel.onClickMute();
                        // read sharedViewModel.autoPlayVisible
                        sharedViewModelAutoPlayVisible = sharedViewModel.getAutoPlayVisible();
                    }
            }
            // The four observables that feed the autoplay view are read together whenever any of
            // their bits is set. onClickNextMovie is also read here; whenever 0x3000 is dirty this
            // block runs too, so the skip-next listeners below get the current action.
            if ((dirtyFlags & 0x3283L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.countDownTimeMillis
                        sharedViewModelCountDownTimeMillis = sharedViewModel.getCountDownTimeMillis();
                        // read sharedViewModel.seriesTitle
                        sharedViewModelSeriesTitle = sharedViewModel.getSeriesTitle();
                        // read sharedViewModel.movieTitle
                        sharedViewModelMovieTitle = sharedViewModel.getMovieTitle();
                        // read sharedViewModel.thumbnailUrl
                        sharedViewModelThumbnailUrl = sharedViewModel.getThumbnailUrl();
                        // read sharedViewModel::onClickNextMovie
                        sharedViewModelOnClickNextMovie = sharedViewModel.onClickNextMovie();
                    }
                    // updateRegistration moves each slot's listener onto the current observable,
                    // and a null observable removes it. Changes from a replaced model therefore
                    // stop reaching this binding.
                    updateRegistration(0, sharedViewModelCountDownTimeMillis);
                    updateRegistration(1, sharedViewModelSeriesTitle);
                    updateRegistration(7, sharedViewModelMovieTitle);
                    updateRegistration(9, sharedViewModelThumbnailUrl);


                    // Each get is guarded because the model or the field may be null. A null
                    // count-down is turned into 0 by safeUnbox.
                    if (sharedViewModelCountDownTimeMillis != null) {
                        // read sharedViewModel.countDownTimeMillis.get()
                        sharedViewModelCountDownTimeMillisGet = sharedViewModelCountDownTimeMillis.get();
                    }
                    if (sharedViewModelSeriesTitle != null) {
                        // read sharedViewModel.seriesTitle.get()
                        sharedViewModelSeriesTitleGet = sharedViewModelSeriesTitle.get();
                    }
                    if (sharedViewModelMovieTitle != null) {
                        // read sharedViewModel.movieTitle.get()
                        sharedViewModelMovieTitleGet = sharedViewModelMovieTitle.get();
                    }
                    if (sharedViewModelThumbnailUrl != null) {
                        // read sharedViewModel.thumbnailUrl.get()
                        sharedViewModelThumbnailUrlGet = sharedViewModelThumbnailUrl.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.countDownTimeMillis.get())
                    androidxDatabindingViewDataBindingSafeUnboxSharedViewModelCountDownTimeMillisGet = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelCountDownTimeMillisGet);
            }
            // isCastThisMovie is read once and used twice: boxed for tvCastGroup and negated for
            // tvCastOtherCasting. A null value unboxes to false, so the negated value becomes
            // true.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.isCastThisMovie
                        sharedViewModelIsCastThisMovie = sharedViewModel.isCastThisMovie();
                    }
                    updateRegistration(2, sharedViewModelIsCastThisMovie);


                    if (sharedViewModelIsCastThisMovie != null) {
                        // read sharedViewModel.isCastThisMovie.get()
                        sharedViewModelIsCastThisMovieGet = sharedViewModelIsCastThisMovie.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.isCastThisMovie.get())
                    sharedViewModelIsCastThisMovieGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelIsCastThisMovieGet);
            }
            // isAutoPlay stays boxed, so a null value reaches the included switch's setChecked as
            // null rather than false.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.isAutoPlay
                        sharedViewModelIsAutoPlay = sharedViewModel.isAutoPlay();
                    }
                    updateRegistration(3, sharedViewModelIsAutoPlay);


                    if (sharedViewModelIsAutoPlay != null) {
                        // read sharedViewModel.isAutoPlay.get()
                        sharedViewModelIsAutoPlayGet = sharedViewModelIsAutoPlay.get();
                    }
            }
            // isCellularEnabled is also kept boxed and is handed to bindVisibility for the
            // streamingOnMobile view.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.isCellularEnabled
                        sharedViewModelIsCellularEnabled = sharedViewModel.isCellularEnabled();
                    }
                    updateRegistration(4, sharedViewModelIsCellularEnabled);


                    if (sharedViewModelIsCellularEnabled != null) {
                        // read sharedViewModel.isCellularEnabled.get()
                        sharedViewModelIsCellularEnabledGet = sharedViewModelIsCellularEnabled.get();
                    }
            }
            // Here the null check on the field and the unboxing are folded into one expression; a
            // null field or value gives false.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.isMute
                        sharedViewModelIsMute = sharedViewModel.isMute();
                    }
                    updateRegistration(5, sharedViewModelIsMute);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.isMute.get())
                    androidxDatabindingViewDataBindingSafeUnboxSharedViewModelIsMuteGet = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelIsMute != null ? sharedViewModelIsMute.get() : null);
            }
            // A null hasNextMovie gives false, which disables both skip-next buttons.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.hasNextMovie
                        sharedViewModelHasNextMovie = sharedViewModel.getHasNextMovie();
                    }
                    updateRegistration(6, sharedViewModelHasNextMovie);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.hasNextMovie.get())
                    androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasNextMovieGet = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelHasNextMovie != null ? sharedViewModelHasNextMovie.get() : null);
            }
            // The min and sec of the seek PlaybackTime fill the same format resource for the
            // portrait and landscape labels, each resolved from its own view's resources.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.seekTimeText
                        sharedViewModelSeekTimeText = sharedViewModel.getSeekTimeText();
                    }
                    updateRegistration(8, sharedViewModelSeekTimeText);


                    if (sharedViewModelSeekTimeText != null) {
                        // read sharedViewModel.seekTimeText.get()
                        sharedViewModelSeekTimeTextGet = sharedViewModelSeekTimeText.get();
                    }
                    // When the field or its value is null, min and sec stay null, and those nulls
                    // are passed to the format call.
                    if (sharedViewModelSeekTimeTextGet != null) {
                        // read sharedViewModel.seekTimeText.get().min
                        sharedViewModelSeekTimeTextGetMin = sharedViewModelSeekTimeTextGet.getMin();
                        // read sharedViewModel.seekTimeText.get().sec
                        sharedViewModelSeekTimeTextGetSec = sharedViewModelSeekTimeTextGet.getSec();
                    }
                    seekTimeLandText = seekTimeLand.getResources().getString(R.string.live_movie_countdown_timer_ms, sharedViewModelSeekTimeTextGetMin, sharedViewModelSeekTimeTextGetSec);
                    seekTimeText = seekTime.getResources().getString(R.string.live_movie_countdown_timer_ms, sharedViewModelSeekTimeTextGetMin, sharedViewModelSeekTimeTextGetSec);
            }
            // Duration uses the same min/sec formatting as the seek time and fills the portrait
            // and landscape duration labels.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.durationText
                        sharedViewModelDurationText = sharedViewModel.getDurationText();
                    }
                    updateRegistration(10, sharedViewModelDurationText);


                    if (sharedViewModelDurationText != null) {
                        // read sharedViewModel.durationText.get()
                        sharedViewModelDurationTextGet = sharedViewModelDurationText.get();
                    }
                    if (sharedViewModelDurationTextGet != null) {
                        // read sharedViewModel.durationText.get().min
                        sharedViewModelDurationTextGetMin = sharedViewModelDurationTextGet.getMin();
                        // read sharedViewModel.durationText.get().sec
                        sharedViewModelDurationTextGetSec = sharedViewModelDurationTextGet.getSec();
                    }
                    movieDurationText = movieDuration.getResources().getString(R.string.live_movie_countdown_timer_ms, sharedViewModelDurationTextGetMin, sharedViewModelDurationTextGetSec);
                    movieDurationLandText = movieDurationLand.getResources().getString(R.string.live_movie_countdown_timer_ms, sharedViewModelDurationTextGetMin, sharedViewModelDurationTextGetSec);
            }
            // A null hasPreviousMovie gives false, which disables both previous-movie buttons.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.hasPreviousMovie
                        sharedViewModelHasPreviousMovie = sharedViewModel.getHasPreviousMovie();
                    }
                    updateRegistration(11, sharedViewModelHasPreviousMovie);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.hasPreviousMovie.get())
                    androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasPreviousMovieGet = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelHasPreviousMovie != null ? sharedViewModelHasPreviousMovie.get() : null);
            }
        }
        // The autoplay view receives thumbnail, series title, movie title, count-down millis and
        // next-movie action in one static call, so any of those bits or a new model redraws it.
        if ((dirtyFlags & 0x3283L) != 0) {

            com.mellatro.ui.views.customview.MovieAutoPlayView.setMovieAutoPlayView(this.autoPlayView, sharedViewModelThumbnailUrlGet, sharedViewModelSeriesTitleGet, sharedViewModelMovieTitleGet, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelCountDownTimeMillisGet, sharedViewModelOnClickNextMovie);
        }
        // Each action is wrapped into an OnClickListener per view, and portrait and landscape
        // buttons share one action. The included switch takes its action raw through setOnClick.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.footerMenuMuteLand.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickMute));
            this.liveButtonPrevious.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickPreviousMovie));
            this.liveButtonPreviousLand.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickPreviousMovie));
            this.liveButtonRewind.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickRewind));
            this.liveButtonRewindLand.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickRewind));
            this.liveButtonSkip.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickSkip));
            this.liveButtonSkipLand.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickSkip));
            this.liveButtonSkipNext.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickNextMovie));
            this.liveButtonSkipNextLand.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickNextMovie));
            BindingConversions.bindVisibility(this.mboundView12, sharedViewModelAutoPlayVisible);
            this.mboundView121.setOnClick(sharedViewModelOnClickAutoPlay);
            this.mute.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickMute));
            this.screenSizeChangeButton.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickScreenSizeChange));
            this.screenSizeChangeButtonLand.setOnClickListener(BindingConversions.toOnClickListener(sharedViewModelOnClickScreenSizeChange));
        }
        // The enabled state and the listener of the previous-movie buttons sit under different
        // masks, so a hasPreviousMovie change leaves the listener in place.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.liveButtonPrevious.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasPreviousMovieGet);
            this.liveButtonPreviousLand.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasPreviousMovieGet);
        }
        // The skip-next buttons follow the same split: this block sets only their enabled state.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.liveButtonSkipNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasNextMovieGet);
            this.liveButtonSkipNextLand.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSharedViewModelHasNextMovieGet);
        }
        // Runs for an isAutoPlay change and passes the boxed value, possibly null, to the included
        // switch.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView121.setChecked(sharedViewModelIsAutoPlayGet);
        }
        // The switch's fixed on/off literal labels are set only on full invalidation; a new model
        // alone does not reapply them.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView121.setTextOff("連続再生OFF");
            this.mboundView121.setTextOn("連続再生ON");
        }
        // mboundView19 and mute receive the same unboxed mute state, so the two toggles always
        // agree after a pass.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelIsMuteGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mute, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelIsMuteGet);
        }
        // The two duration labels always receive text formatted from the same min/sec pair.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieDuration, movieDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieDurationLand, movieDurationLandText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekTime, seekTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekTimeLand, seekTimeLandText);
        }
        // The streamingOnMobile view's visibility follows isCellularEnabled directly.
        if ((dirtyFlags & 0x3010L) != 0) {

            BindingConversions.bindVisibility(this.streamingOnMobile, sharedViewModelIsCellularEnabledGet);
        }
        // The two cast views receive opposite values computed from one read of isCastThisMovie.
        if ((dirtyFlags & 0x3004L) != 0) {

            BindingConversions.bindVisibility(this.tvCastGroup, sharedViewModelIsCastThisMovieGet);
            BindingConversions.bindVisibility(this.tvCastOtherCasting, sharedViewModelIsCastThisMovieGetValue);
        }
        // Runs the included switch binding's pending work in this same pass, after its checked
        // state, labels and click action were set above.
        executeBindingsOn(mboundView121);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.countDownTimeMillis
        flag 1 (0x2L): sharedViewModel.seriesTitle
        flag 2 (0x4L): sharedViewModel.isCastThisMovie
        flag 3 (0x8L): sharedViewModel.isAutoPlay
        flag 4 (0x10L): sharedViewModel.isCellularEnabled
        flag 5 (0x20L): sharedViewModel.isMute
        flag 6 (0x40L): sharedViewModel.hasNextMovie
        flag 7 (0x80L): sharedViewModel.movieTitle
        flag 8 (0x100L): sharedViewModel.seekTimeText
        flag 9 (0x200L): sharedViewModel.thumbnailUrl
        flag 10 (0x400L): sharedViewModel.durationText
        flag 11 (0x800L): sharedViewModel.hasPreviousMovie
        flag 12 (0x1000L): sharedViewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
