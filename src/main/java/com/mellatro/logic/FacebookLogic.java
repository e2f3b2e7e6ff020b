/*
 * Wraps Facebook SDK login and share calls, and forwards Facebook access tokens to the app's
 * server. Permission requests go through the SDK LoginManager and return a RequestState telling
 * the caller which kind was asked for. Sign-in, sign-up, login and token registration each build a
 * credentials model from the token and device id, then pass each server result unchanged to a
 * LogicListener. shareURL shows a share dialog whose outcome goes to the callback registered on
 * the given CallbackManager.
 */
package com.mellatro.logic;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SocialConnectFacebookComm;
import com.mellatro.comm.SocialLoginFacebookComm;
import com.mellatro.comm.SocialSigninFacebookComm;
import com.mellatro.comm.SocialSignupFacebookComm;
import com.mellatro.model.SocialFacebookCredentialsModel;
import com.mellatro.model.SocialSignModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FacebookLogic {

    /**
     * Permissions asked for at read login; both lists are unmodifiable, so callers cannot change
     * them.
     */
    public static final List<String> READ_PERMISSION =
            Collections.unmodifiableList(Arrays.asList("email", "user_friends"));
    public static final List<String> PUBLISH_PERMISSIONS =
            Collections.unmodifiableList(Arrays.asList("publish_actions"));

    /**
     * The SDK reports the login outcome later, not through this return value; the returned state
     * tells the caller which request is pending.
     */
    public static RequestState getReadPermissions(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, READ_PERMISSION);
        return RequestState.READ;
    }

    public static RequestState getPublishPermissions(Activity activity) {
        LoginManager.getInstance().logInWithPublishPermissions(activity, PUBLISH_PERMISSIONS);
        return RequestState.PUBLISH;
    }

    /**
     * Fragment overload; only the read request has a fragment variant here.
     */
    public static RequestState getReadPermissions(Fragment fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, READ_PERMISSION);
        return RequestState.READ;
    }

    /**
     * Success and failure pass through unchanged, including the response on failure; listener is
     * called without a null check, so it must be non-null.
     */
    public static void signIn(String token, String deviceId, int preliminaryId, final LogicListener<SocialSignModel> listener) {
        SocialFacebookCredentialsModel model = createCredentialModel(token, deviceId, preliminaryId);
        new SocialSigninFacebookComm().signIn(model, new CommListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, SocialSignModel response) {
                listener.onFailure(e, response);
            }
        });
    }

    /**
     * Same flow as signIn, but sent through the sign-up call.
     */
    public static void singUp(String token, String deviceId, int preliminaryId, final LogicListener<SocialSignModel> listener) {
        SocialFacebookCredentialsModel model = createCredentialModel(token, deviceId, preliminaryId);
        new SocialSignupFacebookComm().signUp(model, new CommListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, SocialSignModel response) {
                listener.onFailure(e, response);
            }
        });
    }

    /**
     * Same flow as signIn, but sent through the login call.
     */
    public static void login(String token, String deviceId, int preliminaryId, final LogicListener<SocialSignModel> listener) {
        SocialFacebookCredentialsModel model = createCredentialModel(token, deviceId, preliminaryId);
        new SocialLoginFacebookComm().login(model, new CommListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, SocialSignModel response) {
                listener.onFailure(e, response);
            }
        });
    }

    /**
     * Passes 0 as the preliminary id, so no preliminary user id is set on the model.
     */
    public static void registerToken(String token, String deviceId, final LogicListener<Void> listener) {
        SocialFacebookCredentialsModel model = createCredentialModel(token, deviceId, 0);
        new SocialConnectFacebookComm().post(model, new CommListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, Void response) {
                listener.onFailure(e, response);
            }
        });
    }

    private static SocialFacebookCredentialsModel createCredentialModel(String token, String deviceId, int preliminaryId) {
        SocialFacebookCredentialsModel model = new SocialFacebookCredentialsModel();
        model.setAccessToken(token);
        model.setDeviceId(deviceId);
        // Only positive ids are set. Zero or a negative id leaves the field unset; for example,
        // the 0 from registerToken never sends one.
        if (preliminaryId > 0) {
            model.setPreliminaryUserId(preliminaryId);
        }
        return model;
    }

    /**
     * The tag is wrapped as a hashtag, and AUTOMATIC mode lets the SDK choose how to show the
     * dialog. The callback fires through the given CallbackManager, so that manager must receive
     * the activity result.
     */
    public static void shareURL(Fragment fragment, CallbackManager manager, FacebookCallback<Sharer.Result> callback,
                                Uri url, String tag) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(url)
                .setShareHashtag(new ShareHashtag.Builder().setHashtag(tag).build())
                .build();
        ShareDialog dialog = new ShareDialog(fragment);
        dialog.registerCallback(manager, callback);
        dialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Returned by the permission requests so the caller can remember which one is in progress.
     */
    public static enum RequestState {
        READ,
        PUBLISH,
    }
}
