/*
 * Sends app events to Adjust, the Facebook App Events logger and Firebase Crashlytics. Public
 * methods choose the target services and event names. The private helpers trackByAdjust,
 * trackByFacebook and trackByFabric make the library calls, building a fresh AdjustEvent or
 * AppEventsLogger each time. Apart from its single instance the class keeps no state, so the
 * methods can be called in any order.
 */
package com.mellatro.logic;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ThirdPartyTracker {

    /**
     * 無料登録完了
     */
    private static final String ADJUST_EVENT_FREE_REGISTER_TOKEN = "rdgpta";

    /**
     * 有料登録完了
     */
    private static final String ADJUST_EVENT_PAID_REGISTER_TOKEN = "9o183r";

    /**
     * アプリインストール完了
     */
    private static final String ADJUST_EVENT_INSTALL_APP_TOKEN = "uou8d0";

    @NonNull
    private static final ThirdPartyTracker INSTANCE = new ThirdPartyTracker();

    public static ThirdPartyTracker getInstance() {
        return INSTANCE;
    }

    public void trackInstall() {
        // Each Adjust method sends exactly one of the fixed token constants, passed unchanged to
        // AdjustEvent.
        trackByAdjust(ADJUST_EVENT_INSTALL_APP_TOKEN);
    }

    /**
     * Free registration is the only event sent to both Adjust and Facebook; on the Facebook side
     * it is named "register".
     */
    public void trackFreeRegistration(final Context context) {
        trackByAdjust(ADJUST_EVENT_FREE_REGISTER_TOKEN);

        trackByFacebook(context, "register");
    }

    public void trackPaidRegistration() {
        trackByAdjust(ADJUST_EVENT_PAID_REGISTER_TOKEN);
    }

    /**
     * キャンペーン適用をトラックする
     */
    public void trackCampaignApplication(final Context context, final String campaignCode) {
        // The campaign code itself becomes the Facebook event name and, through trackByFabric, a
        // Crashlytics custom key, so each distinct code shows up as its own event and key.
        trackByFacebook(context, campaignCode);
        trackByFabric(campaignCode);
    }

    private void trackByAdjust(@NonNull final String token) {
        final AdjustEvent event = new AdjustEvent(token);
        Adjust.trackEvent(event);
    }

    private void trackByFacebook(@NonNull final Context context, @NonNull final String eventName) {
        // A new logger is created from the given context for every event.
        final AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName);
    }

    public void trackByFacebookWithBundle(@NonNull final Context context, @NonNull final Bundle bundle) {
        final AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // Sends the fixed event name "fb_mobile_content_view", with the caller's bundle as its
        // parameters.
        logger.logEvent("fb_mobile_content_view", bundle);
    }

    private void trackByFabric(@NonNull final String campaignCode) {
        // The campaign code is the key and the value is an empty string, so only the key's
        // presence is recorded.
        FirebaseCrashlytics.getInstance().setCustomKey(campaignCode, "");
    }

    /**
     * Facebook トラッキング: Event=pick
     *
     * @param context   コンテキスト
     * @param newsId ニュース ID
     */
    public void trackPickEvent(@NonNull final Context context, final int newsId) {
        trackByFacebook(context, "pick");
    }

    /**
     * Facebook トラッキング: Event=comment
     *
     * @param context   コンテキスト
     * @param newsId ニュース ID
     */
    public void trackCommentEvent(@NonNull final Context context, final int newsId) {
        trackByFacebook(context, "comment");
    }

    /**
     * Facebook トラッキング: Event=like
     *
     * @param context   コンテキスト
     * @param newsId ニュース ID
     */
    public void trackLikeEvent(@NonNull final Context context, final int newsId) {
        trackByFacebook(context, "like");
    }

    /**
     * Facebook トラッキング: Event=tapped_push_notification
     *
     * @param context コンテキスト
     * @param newsId ニュース ID
     */
    public void trackTappedPushNotificationEvent(@NonNull final Context context, final int newsId) {
        trackByFacebook(context, "tapped_push_notification");
    }

    /**
     * Facebook Pixel 用に WebView を拡張する
     *
     * @param context   コンテキスト
     * @param webView WebView
     */
    public void trackPixelEvent(@NonNull final Context context, @NonNull final WebView webView) {
        // Lets the Facebook SDK bridge events from pages loaded in this WebView; this call does
        // not log an event itself.
        AppEventsLogger.augmentWebView(webView, context);
    }
}
