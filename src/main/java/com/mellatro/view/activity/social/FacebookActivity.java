/*
 * Runs Facebook login and permission requests, then turns the resulting token into sign-up, login,
 * connect or publish calls to the server. onCreate registers a Facebook callback and requests
 * either publish or read permissions, depending on socialAuth. Login results reach that callback
 * through onActivityResult and callbackManager. A read login that also needs publish permission
 * first stores the read token and then asks for publish permission. Every path then passes a token
 * to the base class's two-argument registerToken with an empty code verifier. Server failures go
 * through handleException: a conflict shows an alert that finishes the activity, and other errors
 * show a server or generic notice.
 */
package com.mellatro.view.activity.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.constants.SocialAuth;
import com.mellatro.logic.FacebookLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SocialLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.HttpError;
import com.mellatro.model.HttpStatus;
import com.mellatro.model.SocialSignModel;
import com.mellatro.tracking.action.impl.LoginFb;
import com.mellatro.tracking.action.impl.RegisterFb;
import com.mellatro.util.Preferences;
import com.mellatro.view.widget.dialog.Notice;

import javax.inject.Inject;

public class FacebookActivity extends Hilt_FacebookActivity {

    /* Fb publish permission */
    private boolean withFbPublishPermission;

    private CallbackManager callbackManager;

    /**
     * Last request state returned by FacebookLogic, compared with READ in the login callback.
     */
    private FacebookLogic.RequestState currentState;

    @Inject
    public FeatureToggle featureToggle;

    public static void start(Activity context, SocialAuth socialAuth) {
        start(context, socialAuth, false, false);
    }

    public static void start(Activity context, SocialAuth socialAuth, boolean fromRealNameRegistration) {
        start(context, socialAuth, false, fromRealNameRegistration);
    }

    /**
     * Puts the SocialAuth mode and both flags into the intent; onCreate reads
     * "fb-publish-permission" only when the mode is not ToPublish.
     */
    public static void start(Activity context, SocialAuth socialAuth, boolean withFbPublishPermission, boolean fromRealNameRegistration) {
        context.startActivity(new Intent(context, FacebookActivity.class)
                .putExtra("social", socialAuth)
                .putExtra("fb-publish-permission", withFbPublishPermission)
                .putExtra("from-realname-reg", fromRealNameRegistration)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback has to be registered before any permission request starts, because the
        // result is delivered to it.
        setupCallback();

        // A ToPublish flow already asks for publish rights, so the follow-up publish request is
        // turned off.
        if (socialAuth == SocialAuth.ToPublish) {
            currentState = FacebookLogic.getPublishPermissions(FacebookActivity.this);
            withFbPublishPermission = false;
        } else {
            currentState = FacebookLogic.getReadPermissions(FacebookActivity.this);
            withFbPublishPermission = getIntent().getBooleanExtra("fb-publish-permission", false);
        }
    }

    @Override
    protected void signUp(String token, String codeVerifier) {
        // The code verifier is not used. The preliminary id is the temporary user's id, or 0 for a
        // regular user.
        FacebookLogic.singUp(token, getDeviceId_2(), getPreliminaryUserId(), new LogicListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                // A new account is logged as RegisterFb; an existing one is logged as LoginFb.
                if (response.getNewAccount()) {
                    MellaTroApplication.getInstance().analytics.sendLog(new RegisterFb(), false);
                } else {
                    MellaTroApplication.getInstance().analytics.sendLog(new LoginFb(), false);
                }

                showSuccessNotice(response);
            }

            @Override
            public void onFailure(Throwable throwable, SocialSignModel response) {
                handleException(throwable);
            }
        });
    }

    @Override
    protected void login(String token, String codeVerifier) {
        FacebookLogic.login(token, getDeviceId_2(), getPreliminaryUserId(), new LogicListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                MellaTroApplication.getInstance().analytics.sendLog(new LoginFb(), false);

                showSuccessNotice(response);
            }

            @Override
            public void onFailure(Throwable throwable, SocialSignModel response) {
                handleException(throwable);
            }
        });
    }

    /**
     * Connect and publish both just register the token with the server.
     */
    @Override
    protected void connect(String token, String codeVerifier) {
        registerToken(token);
    }

    @Override
    protected void publish(String token, String codeVerifier) {
        registerToken(token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Facebook SDK, which calls the callback registered
        // in setupCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSuccessToConnect() {
        // Connecting and publishing have the same local effect: Facebook sharing is switched on
        // and the connection status is set to connected.
        Preferences.setFacebookShareOn(getApplicationContext(), true);
        SocialLogic.getInstance().setFacebookConnectStatus(true);
    }

    @Override
    protected void onSuccessToPublish() {
        Preferences.setFacebookShareOn(getApplicationContext(), true);
        SocialLogic.getInstance().setFacebookConnectStatus(true);
    }

    @Override
    protected FeatureToggle featureToggle() {
        return featureToggle;
    }

    private void registerToken(String token) {
        FacebookLogic.registerToken(token, getDeviceId_2(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                showSuccessNotice();
            }

            @Override
            public void onFailure(Throwable throwable, Void response) {
                handleException(throwable);
            }
        });
    }

    private int getPreliminaryUserId() {
        // Returns 0 unless the current user is temporary.
        return UserLogic.getInstance().isTemporary()
                ? UserLogic.getInstance().getSelf().getUser()
                : 0;
    }

    private void setupCallback() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            // Read token kept while the publish-permission request is pending; onCancel falls back
            // to it.
            private AccessToken token;

            @Override
            public void onSuccess(LoginResult loginResult) {
                // First stage of a read-then-publish flow: the publish request is posted to the
                // handler with zero delay, so it starts after this callback returns rather than
                // inside it.
                if (currentState == FacebookLogic.RequestState.READ && withFbPublishPermission) {
                    token = loginResult.getAccessToken();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentState = FacebookLogic.getPublishPermissions(FacebookActivity.this);
                        }
                    }, 0);

                } else {
                    // The base class's two-argument registerToken, not the private one-argument
                    // version, called with an empty code verifier.
                    registerToken(loginResult.getAccessToken().getToken(), "");
                }

            }

            @Override
            public void onCancel() {
                // Cancelling the first login closes the screen. Cancelling the later publish
                // request still goes ahead with the stored read token.
                if (token == null) {
                    finish();
                } else {
                    registerToken(token.getToken(), "");
                }
            }

            @Override
            public void onError(FacebookException e) {
                // errorCode: 190の場合はエラーメッセージを表示して終了
                if (e.getMessage() != null && e.getMessage().contains("errorCode: 190")) {
                    Notice.alert(FacebookActivity.this, getString(R.string.facebook_error_title),
                            getString(R.string.facebook_error_message),
                            new Notice.NoticeCallback() {
                                @Override
                                public void ok() {
                                    finish();
                                }
                            });
                } else {
                    showErrorNotice(e);
                }
            }
        });
    }

    private void handleException(Throwable throwable) {
        // Only a MellaTroCommError can carry an HTTP error, so only that type is checked for a
        // conflict.
        boolean isMellaTroException = throwable instanceof MellaTroCommError;
        if (isMellaTroException) {
            MellaTroCommError coreException = (MellaTroCommError) throwable;
            HttpError error = coreException.getHttpError();
            if (error != null
                    && error.asHttpStatus() == HttpStatus.CONFLICT) {

                String title;
                String message;
                // A conflict with a code shows causeOfConflict as the title with the
                // exist_mail_facebook message. A conflict without a code shows the generic
                // connect_social_error texts.
                if (error.code != null) {
                    title = coreException.causeOfConflict(getApplicationContext());
                    message = getResources().getString(R.string.exist_mail_facebook);
                } else {
                    title = getResources().getString(R.string.connect_social_error);
                    message = getResources().getString(R.string.connect_unknown_social_error);
                }

                Notice.alert(this, title, message, new Notice.NoticeCallback() {
                    @Override
                    public void ok() {
                        finish();
                    }
                });
                // The return keeps the conflict alert from also falling through to the notices
                // below.
                return;
            }
        }

        // Any other MellaTroCommError shows a server error, and any other throwable shows a
        // generic error notice.
        if (isMellaTroException) {
            showServerError((MellaTroCommError) throwable);
        } else {
            showErrorNotice(throwable);
        }
    }
}
