/*
 * Holds the shared state and click logic for a toggle that turns sharing to one social network on
 * or off. Subclasses set social from XML, inflate a layout, bind views through initCommonViews and
 * then call setupSocialType, which restores the on or off look from the saved share preference. In
 * the subclasses shown, on and off set buttonOn, redraw and write the new state back through
 * updatePreferences. Listeners installed by setConnectionHandler or setClickCallback flip that
 * state and notify an optional callback, and setSocialStatus supplies the connection data that
 * isConnected reads.
 */
package com.mellatro.view.widget.pick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appboy.R;
import com.mellatro.comm.dto.SocialPermissionDto;
import com.mellatro.constants.Social;
import com.mellatro.model.entity.common.SocialConnectionStatusEntity;
import com.mellatro.util.Preferences;

public abstract class PickSocialButton extends LinearLayout {

    // ---------------------------------------------------
    // variables
    // ---------------------------------------------------
    protected Social social;
    protected ImageView icon;
    protected TextView text;
    /**
     * Current toggle state, changed only by the on and off implementations.
     */
    protected boolean buttonOn;
    protected SocialPermissionDto permission;
    /**
     * Connection flags read by isConnected; null until setSocialStatus runs.
     */
    protected SocialConnectionStatusEntity status;

    // ---------------------------------------------------
    // constructor
    // ---------------------------------------------------
    public PickSocialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初期化
        setupSocialType();
    }

    public PickSocialButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 初期化
        setupSocialType();
    }

    // ---------------------------------------------------
    // public interface
    // ---------------------------------------------------
    public interface ClickCallback {
        void on();

        void off();
    }

    public interface ConnectionHandler {
        void publish();
    }

    // ---------------------------------------------------
    // implementation
    // ---------------------------------------------------
    protected void initCommonViews(View parent) {
        icon = (ImageView) parent.findViewById(R.id.icon);
        text = (TextView) parent.findViewById(com.mellatro.R.id.text);
    }

    /**
     * When reached from the base constructor, social is not set yet, so no branch matches and
     * nothing is drawn; subclasses call this again once social and the views exist. Facebook,
     * Twitter and LinkedIn each map to their own saved flag, and any other value leaves the button
     * untouched.
     */
    protected void setupSocialType() {
        if (social == Social.Facebook) {
            if (Preferences.isFacebookShareOn(getContext())) {
                on();
            } else {
                off();
            }
        } else if (social == Social.Twitter) {
            if (Preferences.isTwitterShareOn(getContext())) {
                on();
            } else {
                off();
            }
        } else if (social == Social.LINKED_IN) {
            if (Preferences.isLinkedInShareOn(getContext())) {
                on();
            } else {
                off();
            }
        }
    }

    /**
     * On click, an on button turns off, while an off button turns on only if isConnected reports a
     * connection; otherwise publish is asked to set one up and the state stays off. The callback,
     * if given, hears about each state change but not about publish. This replaces any listener
     * set earlier, including one from setClickCallback.
     */
    public void setConnectionHandler(final ConnectionHandler connectionHandler, final ClickCallback clickCallback) {
        setOnClickListener(v -> {
            if (buttonOn) {
                off();
                if (clickCallback != null) {
                    clickCallback.off();
                }
            } else {
                if (isConnected()) {
                    on();
                    if (clickCallback != null) {
                        clickCallback.on();
                    }
                } else {
                    connectionHandler.publish();
                }
            }
        });
    }

    public void setConnectionHandler(final ConnectionHandler connectionHandler) {
        setConnectionHandler(connectionHandler, null);
    }

    /**
     * Plain toggle with no connection check, so the button can turn on even when isConnected would
     * return false.
     */
    public void setClickCallback(final ClickCallback clickCallback) {

        setOnClickListener(
            new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (buttonOn) {
                        off();
                        if (clickCallback != null) {
                            clickCallback.off();
                        }
                    } else {
                        on();
                        if (clickCallback != null) {
                            clickCallback.on();
                        }
                    }
                }
            });
    }

    /**
     * Stores the status and reveals the button, which a subclass may leave INVISIBLE until this
     * call.
     */
    public void setSocialStatus(SocialConnectionStatusEntity status) {
        this.status = status;
        setVisibility(View.VISIBLE);
    }

    protected void updatePreferences(boolean on) {
        if (social == Social.Facebook) {
            Preferences.setFacebookShareOn(getContext(), on);
        } else if (social == Social.Twitter) {
            Preferences.setTwitterShareOn(getContext(), on);
        } else if (social == Social.LINKED_IN) {
            Preferences.setLinkedInShareOn(getContext(), on);
        }
    }

    /**
     * Twitter reads the entity directly, LinkedIn falls back to its saved share flag when no
     * status has been set, and every other network, Facebook included, counts as not connected.
     */
    protected boolean isConnected() {
        switch (social) {
            case Twitter:
                return status.getHasTwitter();
            case LINKED_IN:
                return status != null ? status.getHasLinkedIn() : Preferences.isLinkedInShareOn(getContext());
            default:
                return false;
        }
    }

    /**
     * Only ever turns the button on, and does nothing for networks that isConnected rejects.
     */
    public void onIfEnable() {
        if (isConnected()) {
            on();
        }
    }

    public boolean isOn() {
        return buttonOn;
    }

    // ---------------------------------------------------
    // abstract methods
    // ---------------------------------------------------
    protected abstract void on();

    protected abstract void off();
}
