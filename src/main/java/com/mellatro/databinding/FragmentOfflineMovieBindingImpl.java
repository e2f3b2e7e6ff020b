/*
 * Binds a movie playback screen to a LiveMovieSharedViewModel, keeping the seek time, duration,
 * mute state and mute click handler on its views in step with that model's observable fields. The
 * public constructor scans the inflated layout once into a 45-slot array, and the private
 * constructor hands those views to the superclass. Changes mark bits in mDirtyFlags: a new view
 * model sets 0x8, a changed observable field sets 0x1, 0x2 or 0x4 through onFieldChange, and
 * invalidateAll sets 0x10. executeBindings then takes and clears those bits under the lock and
 * refreshes only the view groups whose masks overlap them.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentOfflineMovieBindingImpl extends FragmentOfflineMovieBinding {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 8 to 44 are views that carry an id
     * but no bound expression, while the lower slots hold the root and the views that expressions
     * update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_settings, 8);
        sViewsWithIds.put(R.id.videoParent, 9);
        sViewsWithIds.put(R.id.videoHeaderLayout, 10);
        sViewsWithIds.put(R.id.videoHeaderClose, 11);
        sViewsWithIds.put(R.id.videoPlayer, 12);
        // Ids from other modules' R classes go into the same slot table, so the layout can mix
        // resource packages.
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 13);
        sViewsWithIds.put(R.id.btn_ondemand_play, 14);
        sViewsWithIds.put(R.id.controller_bg, 15);
        sViewsWithIds.put(R.id.controller_container, 16);
        sViewsWithIds.put(R.id.bothCenterControllerLayout, 17);
        sViewsWithIds.put(R.id.on_demand_center_controller_layout, 18);
        sViewsWithIds.put(R.id.live_button_rewind, 19);
        sViewsWithIds.put(R.id.play_controller, 20);
        sViewsWithIds.put(R.id.live_button_skip, 21);
        sViewsWithIds.put(R.id.live_button_rewind_land, 22);
        sViewsWithIds.put(R.id.play_controller_land, 23);
        sViewsWithIds.put(R.id.live_button_skip_land, 24);
        sViewsWithIds.put(R.id.play_progress, 25);
        sViewsWithIds.put(R.id.header_menu, 26);
        sViewsWithIds.put(R.id.quality_setting, 27);
        sViewsWithIds.put(com.appboy.R.id.title, 28);
        sViewsWithIds.put(R.id.movie_menu, 29);
        sViewsWithIds.put(R.id.time_divider, 30);
        sViewsWithIds.put(R.id.screen_size_change_button, 31);
        sViewsWithIds.put(R.id.pip, 32);
        sViewsWithIds.put(R.id.offline_content, 33);
        sViewsWithIds.put(R.id.text_layout, 34);
        sViewsWithIds.put(R.id.offline_downloaded_movie_title, 35);
        sViewsWithIds.put(R.id.offline_downloaded_movie_description, 36);
        sViewsWithIds.put(R.id.offline_image, 37);
        sViewsWithIds.put(R.id.offline_caption, 38);
        sViewsWithIds.put(R.id.seek_container, 39);
        sViewsWithIds.put(R.id.footer_menu_duration_land, 40);
        sViewsWithIds.put(R.id.seek_bar, 41);
        sViewsWithIds.put(R.id.footer_menu_right_land, 42);
        sViewsWithIds.put(R.id.pip_land, 43);
        sViewsWithIds.put(R.id.screen_size_change_button_land, 44);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Kept as a private field rather than passed to the superclass, and only updated here, where
     * its checked state follows isMute.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatToggleButton muteToggle;

    /**
     * mapBindings walks the root's view tree once and fills a 45-slot array, indices 0 to 44,
     * which the private constructor then reads by fixed index.
     */
    public FragmentOfflineMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * The slots are cast in the exact order of the superclass constructor's parameters, so a
     * reordering on either side would assign the wrong view or fail the cast; 3 is the number of
     * observable fields, matching the three cases in onFieldChange.
     */
    private FragmentOfflineMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.appcompat.widget.AppCompatToggleButton) bindings[1]
                , (android.widget.TextView) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.FrameLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (com.mellatro.live.view.OndemandSeekBar) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (com.mellatro.view.widget.ExoVideoView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                );
        // Clears the tag on each bound view after it has been placed in the bindings array, so
        // those tags are not left on the views.
        this.footerMenuMuteLand.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.muteToggle = (androidx.appcompat.widget.AppCompatToggleButton) bindings[5];
        this.muteToggle.setTag(null);
        this.movieDuration.setTag(null);
        this.movieDurationLand.setTag(null);
        this.mute.setTag(null);
        this.seekTime.setTag(null);
        this.seekTimeLand.setTag(null);
        // Marks the root so a later bind on the same view can find this binding instance.
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Flag 0x10 is part of every mask in executeBindings, so setting it alone forces every view
     * group to be re-read and rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any remaining dirty bit, from a field change, a new view model or a full invalidate, counts
     * as pending work.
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
     * 111 is the only variable id accepted here; any other id returns false so the caller can tell
     * that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setSharedViewModel((com.mellatro.live.LiveMovieSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is in all four masks, so swapping the view model re-reads every field and
     * re-registers all three observables on the new model.
     */
    @Override
    public void setSharedViewModel(@Nullable com.mellatro.live.LiveMovieSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that the variable with id 111 changed before
        // the rebind is queued.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, so 0, 1 and 2
     * always map to seekTimeText, isMute and durationText; an unknown slot returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelSeekTimeText((androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelIsMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelDurationText((androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, sets the seek
     * bit; other ids return false so no rebind follows.
     */
    private boolean onChangeSharedViewModelSeekTimeText(androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> SharedViewModelSeekTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the seek handler: a whole-value change sets the mute bit 0x2 and asks for a
     * rebind.
     */
    private boolean onChangeSharedViewModelIsMute(androidx.databinding.ObservableField<java.lang.Boolean> SharedViewModelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting the duration bit 0x4.
     */
    private boolean onChangeSharedViewModelDurationText(androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> SharedViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the first reads model values for each dirty group into locals, and the
     * second writes to views only where the same mask is dirty, so a group that was not read is
     * never written with its null default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a field change arriving during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> sharedViewModelSeekTimeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sharedViewModelIsMute = null;
        androidx.databinding.ObservableField<com.mellatro.live.PlaybackTime> sharedViewModelDurationText = null;
        java.lang.String seekTimeSeekTimeSec = null;
        com.mellatro.live.PlaybackTime seekTimeGetValue = null;
        com.mellatro.ui.Action sharedViewModelOnClickMute = null;
        java.lang.String durationTextSec = null;
        boolean sharedViewModelIsMuteGetValue = false;
        com.mellatro.live.PlaybackTime durationTextGetValue = null;
        java.lang.String movieDurationLandValueDurationTextMinDurationTextSec = null;
        java.lang.String seekTimeValueSeekTimeMinSeekTimeSec = null;
        com.mellatro.live.LiveMovieSharedViewModel sharedViewModel = mSharedViewModel;
        java.lang.String movieDurationValueDurationTextMinDurationTextSec = null;
        java.lang.String seekTimeLandSeekTimeMin = null;
        java.lang.String durationTextMin = null;
        java.lang.String seekTimeMin = null;

        // 0x1f covers every flag, so when no bit is set no model value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the seek bit 0x1 plus the view model and full-invalidate bits; for
            // example, flags 0x1 give 0x1 & 0x19 = 0x1, so this group runs while the mute and
            // duration groups are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.seekTimeText
                        sharedViewModelSeekTimeText = sharedViewModel.getSeekTimeText();
                    }
                    // Points slot 0's listener at the current field, or drops it when the field is
                    // null, so a replaced view model's old field stops triggering rebinds.
                    updateRegistration(0, sharedViewModelSeekTimeText);


                    if (sharedViewModelSeekTimeText != null) {
                        // read sharedViewModel.seekTimeText.get()
                        seekTimeGetValue = sharedViewModelSeekTimeText.get();
                    }


                    if (seekTimeGetValue != null) {
                        // read sharedViewModel.seekTimeText.get().min
                        seekTimeMin = seekTimeGetValue.getMin();
                        // read sharedViewModel.seekTimeText.get().sec
                        seekTimeSeekTimeSec = seekTimeGetValue.getSec();
                    }


                    // Both the portrait and landscape views use the same string resource with
                    // minutes and seconds; if the view model or the field's value is null, both
                    // arguments stay null and are still passed to the resource.
                    seekTimeLandSeekTimeMin = seekTimeLand.getResources().getString(R.string.live_movie_countdown_timer_ms, seekTimeMin, seekTimeSeekTimeSec);
                    seekTimeValueSeekTimeMinSeekTimeSec = seekTime.getResources().getString(R.string.live_movie_countdown_timer_ms, seekTimeMin, seekTimeSeekTimeSec);
            }
            // Mask 0x1a is the mute bit 0x2 plus 0x8 and 0x10; with flags 0x2 only, 0x2 & 0x19,
            // 0x2 & 0x18 and 0x2 & 0x1c are all 0, so only this group runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.isMute
                        sharedViewModelIsMute = sharedViewModel.isMute();
                    }
                    updateRegistration(1, sharedViewModelIsMute);


                    // safeUnbox turns a null Boolean into false, so a missing value shows as not
                    // muted.
                    if (sharedViewModelIsMute != null) {
                        // read sharedViewModel.isMute.get()
                        sharedViewModelIsMuteGetValue = ViewDataBinding.safeUnbox(sharedViewModelIsMute.get());
                    }
            }
            // The click action is not observable, so it is only re-read when the view model itself
            // changes or everything is invalidated, never on a field change.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (sharedViewModel != null) {
                        // read sharedViewModel.onClickMute()
                        sharedViewModelOnClickMute = sharedViewModel.onClickMute();
                    }
            }
            // Mask 0x1c is the duration bit 0x4 plus 0x8 and 0x10, handled the same way as the
            // seek group but registered in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.durationText
                        sharedViewModelDurationText = sharedViewModel.getDurationText();
                    }
                    updateRegistration(2, sharedViewModelDurationText);


                    if (sharedViewModelDurationText != null) {
                        // read sharedViewModel.durationText.get()
                        durationTextGetValue = sharedViewModelDurationText.get();
                    }


                    if (durationTextGetValue != null) {
                        // read sharedViewModel.durationText.get().min
                        durationTextMin = durationTextGetValue.getMin();
                        // read sharedViewModel.durationText.get().sec
                        durationTextSec = durationTextGetValue.getSec();
                    }


                    movieDurationLandValueDurationTextMinDurationTextSec = movieDurationLand.getResources().getString(R.string.live_movie_countdown_timer_ms, durationTextMin, durationTextSec);
                    movieDurationValueDurationTextMinDurationTextSec = movieDuration.getResources().getString(R.string.live_movie_countdown_timer_ms, durationTextMin, durationTextSec);
            }
        }
        // The same Action is set on both mute controls; if the view model is null, a null action
        // is passed through BindingConversions.toOnClickListener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.footerMenuMuteLand.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(sharedViewModelOnClickMute));
            this.mute.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(sharedViewModelOnClickMute));
        }
        // Both toggles get the same checked state, false when isMute or its value is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.muteToggle, sharedViewModelIsMuteGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mute, sharedViewModelIsMuteGetValue);
        }
        // Writes the duration strings built in the read phase; this uses the same mask, so they
        // are never stale nulls from a skipped read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieDuration, movieDurationValueDurationTextMinDurationTextSec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieDurationLand, movieDurationLandValueDurationTextMinDurationTextSec);
        }
        // Writes the seek time strings to the portrait and landscape views under the same mask
        // that built them.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekTime, seekTimeValueSeekTimeMinSeekTimeSec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekTimeLand, seekTimeLandSeekTimeMin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.seekTimeText
        flag 1 (0x2L): sharedViewModel.isMute
        flag 2 (0x4L): sharedViewModel.durationText
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
