/*
 * Holds the connected state from the last setSocialStatus and, on a tap, calls the handler's
 * release or connect to match it. The tap itself changes neither the state nor the look.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.mellatro.R;
import com.mellatro.constants.Social;
import com.mellatro.model.entity.common.SocialConnectionStatusEntity;

/**
 * The button of one social service, known by its view id (twitter, facebook, linkedin, google).
 * A tap connects the service, or releases it when it is connected; a connected button is
 * activated.
 */
public class SocialConnectionButton extends AppCompatButton {

    public interface ConnectionHandler {
        void connect();

        void release();
    }

    private ConnectionHandler connectionHandler;
    private boolean connected;

    public SocialConnectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Without a handler, a tap does nothing.
            if (connectionHandler == null) return;
            if (connected) {
                connectionHandler.release();
            } else {
                connectionHandler.connect();
            }
        });
    }

    public void setConnectionHandler(ConnectionHandler connectionHandler) {
        this.connectionHandler = connectionHandler;
    }

    /**
     * Reads the flag for the service matching this button's id, and status must not be null. An id
     * other than twitter, facebook or linkedin is treated as Google, so any such button shows
     * Google's name.
     */
    public void setSocialStatus(SocialConnectionStatusEntity status) {
        int id = getId();
        Social social;
        if (id == R.id.twitter) {
            social = Social.Twitter;
            connected = status.getHasTwitter();
        } else if (id == R.id.facebook) {
            social = Social.Facebook;
            connected = status.getHasFacebook();
        } else if (id == R.id.linkedin) {
            social = Social.LINKED_IN;
            connected = status.getHasLinkedIn();
        } else {
            social = Social.Google;
            connected = status.getHasGoogle();
        }
        setText(social.getDisplayName());
        // The activated state lets a state-list background or text color show the connected look.
        setActivated(connected);
    }
}
