/*
 * Runs Twitter OAuth sign-in and hands the resulting token pair to the inherited registerToken.
 * onCreate chooses between two paths. One starts an installed app's single sign-on activity for a
 * result, read in onActivityResult. The other is twitter4j browser OAuth: a request token is
 * fetched asynchronously, the browser opens its authorization URL, and the callback reaches
 * onNewIntent with a verifier that is exchanged for an access token. Both paths store the access
 * token in Preferences before registering. The signUp, login, connect and publish overrides call
 * TwitterLogic and send every failure to handleException.
 */
package com.mellatro.view.activity.social;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.constants.RequestCode;
import com.mellatro.constants.SocialAuth;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SocialLogic;
import com.mellatro.logic.TwitterLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.SocialSignModel;
import com.mellatro.tracking.action.impl.LoginTw;
import com.mellatro.tracking.action.impl.RegisterTw;
import com.mellatro.util.Preferences;

import javax.inject.Inject;

import twitter4j.AsyncTwitter;
import twitter4j.AsyncTwitterFactory;
import twitter4j.TwitterAdapter;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Twitterアクティビティ
 */
public final class TwitterActivity extends Hilt_TwitterActivity {

    // ----- 定数 -----
    //Extra
    private static final String EXTRA_TOKEN = "tk";
    private static final String EXTRA_TOKEN_SECRET = "ts";
    /**
     * Consumer key and secret extras sent with the single sign-on request; the tk and ts keys
     * above name the extras read back from its result.
     */
    private static final String EXTRA_CONSUMER_KEY = "ck";
    private static final String EXTRA_CONSUMER_SECRET = "cs";

    /**
     * Set by TwitterActivity_MembersInjector.injectFeatureToggle and returned by the
     * featureToggle() override below.
     */
    @Inject
    public FeatureToggle featureToggle;

    @Override
    protected FeatureToggle featureToggle() {
        return featureToggle;
    }

    // ----- プロパティ -----

    private AsyncTwitter twitter;
    /**
     * Request token from the browser path, assigned in gotOAuthRequestToken and passed with the
     * verifier in onNewIntent; onNewIntent also uses the twitter field, which only
     * startAuthorizeBrowser assigns.
     */
    private RequestToken requestToken;

    // ----- プロパティ（ライフサイクル） -----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Authorization begins as soon as the activity is created; this class sets no content view
        // of its own.
        startAuthorize();
    }

    // ----- 抽象メソッド -----

    @Override
    protected void signUp(String token, String tokenSecret) {
        // Sends the token pair with the device id and the preliminary user id (0 unless the
        // current user is temporary). On success it logs a register event when the server reports
        // a new account and a login event otherwise, then shows the success notice with the
        // returned data.
        TwitterLogic.getInstance().signUp(
                token,
                tokenSecret,
                getDeviceId_2(),
                getPreliminaryUserId(),
                new LogicListener<SocialSignModel>() {
                    @Override
                    public void onSuccess(SocialSignModel data) {
                        if (data.getNewAccount()) {
                            MellaTroApplication.getInstance().analytics.sendLog(new RegisterTw(), false);
                        } else {
                            MellaTroApplication.getInstance().analytics.sendLog(new LoginTw(), false);
                        }
                        showSuccessNotice(data);
                    }

                    @Override
                    public void onFailure(Throwable e, SocialSignModel data) {
                        handleException(e);
                    }
                });
    }

    @Override
    protected void login(String token, String tokenSecret) {
        // Same call shape as signUp, but a successful result is always logged as a login, whether
        // or not the account is new.
        TwitterLogic.getInstance().login(
                token,
                tokenSecret,
                getDeviceId_2(),
                getPreliminaryUserId(),
                new LogicListener<SocialSignModel>() {
                    @Override
                    public void onSuccess(SocialSignModel data) {
                        MellaTroApplication.getInstance().analytics.sendLog(new LoginTw(), false);
                        showSuccessNotice(data);
                    }

                    @Override
                    public void onFailure(Throwable e, SocialSignModel data) {
                        handleException(e);
                    }
                });
    }

    @Override
    protected void connect(String token, String tokenSecret) {
        // Unlike signUp and login, sends no preliminary user id, and its success notice carries no
        // data.
        TwitterLogic.getInstance().connect(token,
                tokenSecret,
                getDeviceId_2(),
                new LogicListener<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        showSuccessNotice();
                    }

                    @Override
                    public void onFailure(Throwable e, Void data) {
                        handleException(e);
                    }
                });
    }

    @Override
    protected void publish(String token, String tokenSecret) {
        // Uses the same TwitterLogic.connect call and callbacks as connect.
        TwitterLogic.getInstance().connect(token,
                tokenSecret,
                getDeviceId_2(),
                new LogicListener<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        showSuccessNotice();
                    }

                    @Override
                    public void onFailure(Throwable e, Void data) {
                        handleException(e);
                    }
                });
    }

    @Override
    protected void onSuccessToConnect() {
        // Records the connection in two places: the Twitter share preference and SocialLogic's
        // connect status.
        Preferences.setTwitterShareOn(getApplicationContext(), true);
        SocialLogic.getInstance().setTwitterConnectStatus(true);
    }

    @Override
    protected void onSuccessToPublish() {
        Preferences.setTwitterShareOn(getApplicationContext(), true);
        SocialLogic.getInstance().setTwitterConnectStatus(true);
    }

    // ----- オーバライドメソッド -----

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The callback URI carries the oauth_verifier query parameter. With it, the saved request
        // token is exchanged asynchronously and the result arrives in gotOAuthAccessToken; without
        // it, the activity closes.
        Uri uri = intent.getData();
        String verifier = uri.getQueryParameter("oauth_verifier");
        if (verifier != null) {
            twitter.getOAuthAccessTokenAsync(requestToken, verifier);
        } else {
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_TWITTER_SSO is the request code used in startAuthorizeSSO. Any other request
        // code, or any result other than OK, closes the activity.
        if ((requestCode == RequestCode.REQUEST_CODE_TWITTER_SSO) && (resultCode == RESULT_OK)) {
            // The sign-on app returns the token pair under the tk and ts extras. It is stored as
            // an AccessToken before registering, as gotOAuthAccessToken does for the browser path.
            String token = data.getStringExtra(EXTRA_TOKEN);
            String tokenSecret = data.getStringExtra(EXTRA_TOKEN_SECRET);
            Preferences.setTwitterAccessToken(new AccessToken(token, tokenSecret), getApplicationContext());
            registerToken(token, tokenSecret);
        } else {
            finish();
        }
    }

    // ----- プライベートメソッド -----

    private int getPreliminaryUserId() {
        // For a temporary user this is the current user's id; otherwise 0.
        return UserLogic.getInstance().isTemporary() ? UserLogic.getInstance().getSelf().getUser() : 0;
    }

    private void startAuthorize() {
        if (TwitterLogic.getInstance().isAvailableTwitterSSO(getApplicationContext())) {
            startAuthorizeSSO();
        } else {
            startAuthorizeBrowser();
        }
    }

    private void startAuthorizeSSO() {
        PackageManager pm = getPackageManager();
        String packageName = TwitterLogic.getInstance().availableSSOPackage(pm);

        // When TwitterLogic finds no acceptable sign-on package, only a Crashlytics custom key is
        // recorded and neither flow is started.
        if (packageName == null) {
            FirebaseCrashlytics.getInstance().setCustomKey("SSO app signature check failed", "failed");
        } else {
            // Targets the sign-on activity by explicit component inside the returned package and
            // sends the consumer credentials from string resources; the result comes back in
            // onActivityResult under REQUEST_CODE_TWITTER_SSO.
            ComponentName componentName = new ComponentName(packageName, "com.twitter.android.SingleSignOnActivity");
            Intent intent = new Intent().setComponent(componentName);
            intent
                    .putExtra(EXTRA_CONSUMER_KEY, getString(R.string.twitter_consumer_key))
                    .putExtra(EXTRA_CONSUMER_SECRET, getString(R.string.twitter_consumer_secret));
            startActivityForResult(intent, RequestCode.REQUEST_CODE_TWITTER_SSO);
        }
    }

    private void startAuthorizeBrowser() {
        // A fresh AsyncTwitter is created on each call; the consumer key and secret must be set
        // before the request token is requested.
        twitter = new AsyncTwitterFactory().getInstance();
        String consumerKey = getString(R.string.twitter_consumer_key);
        String consumerSecret = getString(R.string.twitter_consumer_secret);
        twitter.setOAuthConsumer(consumerKey, consumerSecret);

        // After the user authorizes, the browser is redirected to this callback URL, which is
        // delivered to onNewIntent.
        twitter.getOAuthRequestTokenAsync("twittersdk://mellatro");
        twitter.addListener(new TwitterAdapter() {

            @Override
            public void gotOAuthRequestToken(RequestToken token) {
                // 認証のために外部ブラウザーを起動する
                requestToken = token;
                // The token is stored before the browser opens because onNewIntent needs it for
                // the access-token exchange.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestToken.getAuthorizationURL()));
                startActivity(intent); // 認証したら、onNewIntentへ
            }

            @Override
            public void gotOAuthAccessToken(AccessToken token) {
                Preferences.setTwitterAccessToken(token, getApplicationContext());
                registerToken(token.getToken(), token.getTokenSecret());
            }

        });
    }

    private void handleException(Throwable e) {
        // Communication errors from the server get the server-error display; any other throwable
        // gets the generic error notice.
        if (e instanceof MellaTroCommError) {
            showServerError((MellaTroCommError) e);
        } else {
            showErrorNotice(e);
        }
    }

    // ----- static -----

    public static void start(Activity activity, SocialAuth socialAuth) {
        // The chosen SocialAuth travels under the "social" extra.
        Intent intent = new Intent(activity, TwitterActivity.class);
        intent.putExtra("social", socialAuth);
        activity.startActivity(intent);
    }

}
