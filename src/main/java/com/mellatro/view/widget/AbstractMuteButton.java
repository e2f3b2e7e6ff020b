/*
 * Base mute toggle view. Subclasses inflate a layout through initWidget, which wires a click to a
 * mute or unmute call on MuteLogic, and they implement activated to draw the two states. setUser
 * must come after initWidget because it touches the inflated views; it stores the user id and
 * reads the current muted state. While attached, a local broadcast receiver listens for mute and
 * unmute messages and refreshes the view when the broadcast names the stored user. The user id
 * survives state save and restore through Icepick.
 */
package com.mellatro.view.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.MuteLogic;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.Mute;

import icepick.Icepick;
import icepick.State;

public abstract class AbstractMuteButton extends FrameLayout {

    @SuppressWarnings("unused")
    private static final String TAG = AbstractMuteButton.class.getSimpleName();
    /**
     * Pixels added above and below the button's hit rectangle by expandHitArea.
     */
    private static final int EXPANDS = 40;

    /**
     * Id of the shown user, taken from UserModel.getUser; it is saved with the view state and
     * compared against incoming broadcasts.
     */
    @State
    Integer user;
    private View button;
    private View loading;

    protected ImageView icon;
    protected TextView text;
    /**
     * Passed unchanged to every mute and unmute call; it stays null if setTrackingParam is never
     * called.
     */
    private Mute trackingParam;

    public AbstractMuteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AbstractMuteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach ties the receiver to the window, so a
        // detached button gets no updates.
        registerReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterReceiver();
        super.onDetachedFromWindow();
    }

    /**
     * Inflates the layout into this frame and finds views by fixed ids; the layout must contain
     * mute_button and mute_button_loading, since both are used right away.
     */
    void initWidget(Context context, int layoutResourceId) {

        View v = LayoutInflater.from(context).inflate(layoutResourceId, this);
        button = v.findViewById(R.id.mute_button);
        loading = v.findViewById(R.id.mute_button_loading);
        icon = v.findViewById(R.id.icon);
        text = v.findViewById(R.id.text);

        button.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disable and show the spinner first, so a second tap cannot start another
                        // request while this one runs.
                        button.setEnabled(false);
                        loading.setVisibility(VISIBLE);
                        // The activated flag mirrors the muted state set in setUser, so tapping an
                        // activated button unmutes.
                        boolean shouldMute = !button.isActivated();

                        LogicListener<UserModel> listener =
                                new LogicListener<UserModel>() {
                                    @Override
                                    public void onSuccess(UserModel param) {}

                                    @Override
                                    public void onFailure(Throwable e, UserModel param) {
                                        // On failure the error is shown and the button is enabled
                                        // again with its activated state unchanged, so the user
                                        // can retry.
                                        MellaTroApplication.getInstance().showErrorDialog(e);
                                        loading.setVisibility(INVISIBLE);
                                        button.setEnabled(true);
                                    }
                                };

                        if (shouldMute) {
                            MuteLogic.getInstance().mute(user, trackingParam, getContext(), listener);
                        } else {
                            MuteLogic.getInstance()
                                    .unmute(user, trackingParam, getContext(), listener);
                        }
                    }
                });

        // タッチ領域を広げておく
        expandHitArea();
    }

    /**
     * Stores the id, clears any pending loading state and shows the muted state from MuteLogic;
     * the broadcast receiver also refreshes through here.
     */
    public void setUser(UserModel user) {

        this.user = user.getUser();

        // reset from loading state to default
        loading.setVisibility(INVISIBLE);
        button.setEnabled(true);
        button.setVisibility(VISIBLE);

        boolean isActivated = MuteLogic.getInstance().isMuted(user);
        button.setActivated(isActivated);
        activated(button, icon, text, isActivated);
    }

    public void setTrackingParam(Mute trackingParam) {
        this.trackingParam = trackingParam;
    }

    abstract void activated(View button, ImageView icon, TextView text, boolean isActivated);

    /**
     * Grows the touch area vertically only, by EXPANDS on each side: a hit rect with top 100 and
     * bottom 150 becomes 60 to 190. The delegate is set only when the direct parent is a View.
     */
    private void expandHitArea() {
        Rect bounds = new Rect();
        button.getHitRect(bounds);
        bounds.top -= EXPANDS;
        bounds.bottom += EXPANDS;
        TouchDelegate touchDelegate = new TouchDelegate(bounds, button);
        if (View.class.isInstance(button.getParent())) {
            ((View) button.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    private void registerReceiver() {
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(getContext());
        // Both actions go to the same receiver, so one unregister call removes both registrations.
        bm.registerReceiver(receiverUpdatedMuteStatus, BroadcastMessage.MUTE.asIntentFilter());
        bm.registerReceiver(receiverUpdatedMuteStatus, BroadcastMessage.UNMUTE.asIntentFilter());
    }

    private void unregisterReceiver() {
        LocalBroadcastManager bm =
                LocalBroadcastManager.getInstance(AbstractMuteButton.this.getContext());
        bm.unregisterReceiver(receiverUpdatedMuteStatus);
    }

    private final BroadcastReceiver receiverUpdatedMuteStatus =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    UserModel targetModel = (UserModel) intent.getSerializableExtra("user");
                    // Only broadcasts for the shown user refresh this button; others are ignored.
                    if (user.equals(targetModel.getUser())) {
                        setUser(targetModel);
                    }
                }
            };
}
