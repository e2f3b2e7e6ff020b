/*
 * Singleton that sends Twitter credentials to the server for sign-in, sign-up, login and account
 * connection, opens a twitter.com share page for a live movie, and checks whether the installed
 * Twitter app carries the expected signing certificate. The four credential methods each build a
 * SocialTwitterCredentialsModel through createCredentialModel and pass the comm layer's callback
 * unchanged to the caller's LogicListener. tweetLiveMovie records the movie in the tracking model,
 * builds and launches the share URI in tweet, then broadcasts an event inside this app. Because
 * the instance is shared, the tracking model holds only the most recently shared movie for every
 * caller.
 */
package com.mellatro.logic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SocialConnectTwitterComm;
import com.mellatro.comm.SocialLoginTwitterComm;
import com.mellatro.comm.SocialSigninTwitterComm;
import com.mellatro.comm.SocialSignupTwitterComm;
import com.mellatro.comm.dto.LiveMovieMetaDto;
import com.mellatro.firebase.dto.LiveRoomStatusType;
import com.mellatro.model.SharedLiveMovieTrackingModel;
import com.mellatro.model.SocialSignModel;
import com.mellatro.model.SocialTwitterCredentialsModel;
import com.mellatro.util.Preferences;
import com.mellatro.util.logger.DLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class TwitterLogic {
    public static final String SSO_CLASS_NAME = "com.twitter.android.SingleSignOnActivity";
    private static final String EXTRA_CONSUMER_SECRET = "cs";
    private static final String EXTRA_CONSUMER_KEY = "ck";
    /** twitter app */
    private static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
    /**
     * Hex form of the signing certificate expected on TWITTER_PACKAGE_NAME, in the format
     * Signature.toCharsString produces, so checkAppSignature can compare plain strings.
     */
    private static final String TWITTER_SIGNATURE = "3082025d308201c6a00302010202044bd76cce300d06092a864886f70d01010505003073310b3009060355040613025553310b3009060355040813024341311630140603550407130d53616e204672616e636973636f31163014060355040a130d547769747465722c20496e632e310f300d060355040b13064d6f62696c65311630140603550403130d4c656c616e6420526563686973301e170d3130303432373233303133345a170d3438303832353233303133345a3073310b3009060355040613025553310b3009060355040813024341311630140603550407130d53616e204672616e636973636f31163014060355040a130d547769747465722c20496e632e310f300d060355040b13064d6f62696c65311630140603550403130d4c656c616e642052656368697330819f300d06092a864886f70d010101050003818d003081890281810086233c2e51c62232d49cc932e470713d63a6a1106b38f9e442e01bc79ca4f95c72b2cb3f1369ef7dea6036bff7c4b2828cb3787e7657ad83986751ced5b131fcc6f413efb7334e32ed9787f9e9a249ae108fa66009ac7a7932c25d37e1e07d4f9f66aa494c270dbac87d261c9668d321c2fba4ef2800e46671a597ff2eac5d7f0203010001300d06092a864886f70d0101050500038181003e1f01cb6ea8be8d2cecef5cd2a64c97ba8728aa5f08f8275d00508d64d139b6a72c5716b40a040df0eeeda04de9361107e123ee8d3dc05e70c8a355f46dbadf1235443b0b214c57211afd4edd147451c443d49498d2a7ff27e45a99c39b9e47429a1dae843ba233bf8ca81296dbe1dc5c5434514d995b0279246809392a219b";
    private static final TwitterLogic instance = new TwitterLogic();
    /**
     * Last movie passed to putSharedLiveMovieTrackingModel; null until the first call and replaced
     * on each later call.
     */
    private SharedLiveMovieTrackingModel sharedLiveMovieTrackingModel;

    private TwitterLogic() {
    }

    public static TwitterLogic getInstance() {
        return instance;
    }

    /**
     * Sends the credentials through a new SocialSigninTwitterComm and forwards success or failure,
     * including the server's error body, to listener without change.
     */
    @Deprecated
    public void signIn(String accessToken, String secret, String deviceId, int preliminaryUserId, LogicListener<SocialSignModel> listener) {
        SocialTwitterCredentialsModel model = createCredentialModel(accessToken, secret, deviceId, preliminaryUserId);

        new SocialSigninTwitterComm().signIn(model, new CommListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable throwable, SocialSignModel errorResponse) {
                listener.onFailure(throwable, errorResponse);
            }
        });
    }

    /**
     * Same relay as signIn but through SocialSignupTwitterComm; a positive preliminaryUserId is
     * attached to the request.
     */
    public void signUp(String accessToken, String secret, String deviceId, int preliminaryUserId, LogicListener<SocialSignModel> listener) {
        SocialTwitterCredentialsModel model = createCredentialModel(accessToken, secret, deviceId, preliminaryUserId);

        new SocialSignupTwitterComm().signUp(model, new CommListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable throwable, SocialSignModel errorResponse) {
                listener.onFailure(throwable, errorResponse);
            }
        });
    }

    /**
     * Same relay as signIn but through SocialLoginTwitterComm.
     */
    public void login(String accessToken, String secret, String deviceId, int preliminaryUserId, LogicListener<SocialSignModel> listener) {
        SocialTwitterCredentialsModel model = createCredentialModel(accessToken, secret, deviceId, preliminaryUserId);

        new SocialLoginTwitterComm().login(model, new CommListener<SocialSignModel>() {
            @Override
            public void onSuccess(SocialSignModel response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable throwable, SocialSignModel errorResponse) {
                listener.onFailure(throwable, errorResponse);
            }
        });
    }

    /**
     * Passes 0 as preliminaryUserId, so the model never carries one, and the listener receives a
     * Void result on both paths.
     */
    public void connect(String accessToken, String secret, String deviceId, LogicListener<Void> listener) {
        SocialTwitterCredentialsModel model = createCredentialModel(accessToken, secret, deviceId, 0);

        new SocialConnectTwitterComm().connect(model, new CommListener<Void>() {
            @Override
            public void onSuccess(@Nullable Void response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable throwable, @Nullable Void result) {
                listener.onFailure(throwable, result);
            }
        });
    }

    /**
     * @return model object to be used in api.
     */
    private SocialTwitterCredentialsModel createCredentialModel(String accessToken, String secret, String deviceId, int preliminaryUserId) {
        SocialTwitterCredentialsModel model = new SocialTwitterCredentialsModel();
        model.setAccessToken(accessToken);
        model.setSecret(secret);
        model.setDeviceId(deviceId);
        // Only positive ids are sent: 42 is set on the model, while 0 (as connect passes) or -1
        // leaves the field at the model's default.
        if (preliminaryUserId > 0)
            model.setPreliminaryUserId(preliminaryUserId);
        return model;
    }

    /**
     * Opens the web share page through an ACTION_VIEW intent, so whichever browser or app handles
     * twitter.com links receives it.
     */
    private void tweet(Fragment fragment, String message, URL url, ArrayList<String> hashtags) {
        String hashtagString = "";
        if (hashtags != null) {
            final StringBuilder hashtagsSB = new StringBuilder();
            // Strips every '#' and joins tags with commas, so ["#live", "music"] becomes
            // "live,music".
            Stream.of(hashtags)
                    .map(hashTag -> hashTag.replace("#", ""))
                    .forEach(hashTag -> hashtagsSB.append(hashTag).append(","));
            // Removes the trailing comma left by the loop; an empty list leaves the builder empty,
            // so the hashtags parameter is skipped below.
            if (hashtagsSB.length() > 0) {
                hashtagsSB.deleteCharAt(hashtagsSB.length() - 1);
            }
            hashtagString = hashtagsSB.toString();
        }
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("twitter.com")
                .path("share")
                .appendQueryParameter("text", message);
        if (url != null) {
            // wrap_links is sent only together with a url.
            builder.appendQueryParameter("url", url.toString())
                    .appendQueryParameter("wrap_links", "true");
        }
        if (!TextUtils.isEmpty(hashtagString)) {
            builder.appendQueryParameter("hashtags", hashtagString);
        }
        // The broadcast below fires right after the share page is launched, not after any result
        // from it; requireActivity throws if the fragment is no longer attached.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));

        // notify this app that a tweet was posted
        sendTweetEvent(fragment.requireActivity());
    }

    private void sendTweetEvent(Context context) {
        Intent intent = new Intent("twitter-upload-success");
        // Limiting the intent to this app's own package keeps the broadcast from reaching
        // receivers in other apps.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Returns the Twitter package name when it is installed with the expected certificate,
     * otherwise null.
     */
    public String availableSSOPackage(PackageManager packageManager) {
        if (checkAppSignature(packageManager, TWITTER_PACKAGE_NAME, TWITTER_SIGNATURE)) {
            return TWITTER_PACKAGE_NAME;
        } else {
            return null;
        }
    }

    public boolean isAvailableTwitterSSO(Context context) {
        return checkAppSignature(context.getPackageManager(), TWITTER_PACKAGE_NAME, TWITTER_SIGNATURE);
    }

    /**
     * Compares each signing certificate's hex string with signature and returns false at the first
     * difference.
     */
    private boolean checkAppSignature(PackageManager packageManager, String myPackageName, String signature) {
        PackageInfo packageInfo;
        try {
            // GET_SIGNATURES fills packageInfo.signatures; a package that is not installed throws
            // NameNotFoundException and counts as a mismatch.
            packageInfo = packageManager.getPackageInfo(myPackageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        // every signature of the package must match
        for (Signature sig : packageInfo.signatures) {
            if (!signature.equals(sig.toCharsString())) {
                return false;
            }
        }
        return true;
    }

    public void tweetLiveMovie(Fragment fragment, LiveMovieMetaDto liveMovieMetaDto, int movieId, LiveRoomStatusType type) {
        // The tracking model is stored before the URL is parsed, so it is updated even when the
        // link is malformed and nothing is shared.
        putSharedLiveMovieTrackingModel(movieId, type);
        try {
            tweet(
                    fragment,
                    liveMovieMetaDto.getTitle(),
                    new URL(liveMovieMetaDto.getLink()),
                    new ArrayList<>(liveMovieMetaDto.getTags())
            );
            // Reached only after the share page was launched; a malformed link skips both the
            // launch and this record and is only logged.
            Preferences.setSharedMovie(movieId, fragment.getContext());
        } catch (MalformedURLException e) {
            DLog.e("TwitterLogic", e.toString());
        }
    }

    public void putSharedLiveMovieTrackingModel(int movieId, LiveRoomStatusType status) {
        sharedLiveMovieTrackingModel = new SharedLiveMovieTrackingModel(movieId, status);
    }

    public SharedLiveMovieTrackingModel getSharedLiveMovieTrackingModel() {
        return sharedLiveMovieTrackingModel;
    }
}
