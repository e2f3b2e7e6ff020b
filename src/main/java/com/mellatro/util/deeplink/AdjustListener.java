/*
 * Receives Adjust attribution changes and acts according to the prefix of the tracker name. For
 * the conversion trackers it reads the click label, either as JSON or as a bare number, into one
 * target. It stores that target in MainViewLogic for display after login and logs a deferred deep
 * link event. The campaign tracker saves the label and tries to apply the campaign, showing any
 * returned message. The shukatsu tracker queues a pending URI. Every path except the early return
 * then copies the attribution fields to Braze.
 */
package com.mellatro.util.deeplink;

import android.content.Context;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.CampaignApplyMessage;
import com.mellatro.logic.CampaignLogic;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.MainViewLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.Braze;
import com.mellatro.tracking.action.impl.AdjustAttributes;
import com.mellatro.tracking.action.impl.DeferredDeepLink;
import com.mellatro.util.PicksUriUtils;
import com.mellatro.view.widget.dialog.Notice;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AdjustListener implements OnAttributionChangedListener {
    /**
     * Tracker name prefixes. "np_conversion" is itself a prefix of "np_conversion_body", so any
     * check against NP_CONVERSION also matches body trackers.
     */
    private static final String NP_CONVERSION = "np_conversion";
    private static final String NP_CONVERSION_BODY = "np_conversion_body";
    private static final String NP_USER_CONVERSION = "np_user_conversion";
    private static final String NP_LIVE_MOVIE_CONVERSION = "np_live_movie_conversion";
    private static final String NP_MOVIE_SERIES_CONVERSION = "np_movie_series";
    private static final String NP_THEME_NEWS_CONVERSION = "np_theme_news_conversion";
    private static final String NP_ORGANAIZATION = "np_organization_login";

    private static final String SHUKATSU = "np_shukatsu_conversion";
    private static final String CAMPAIGN_CONVERSION = "np_ex_campaign_conversion";
    /**
     * Used only by the campaign calls.
     */
    private final Context context;

    public AdjustListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        // At most one of these targets is chosen. movieSeriesId is read on its own, so it can come
        // together with movieId.
        Integer newsId = null, userId = null, liveId = null, movieId = null;
        Integer movieSeriesId = null;
        String theme = null;

        // Any one of these seven prefixes selects the conversion path, and the first matching
        // branch of this if/else chain wins.
        if (StringUtils.startsWith(attribution.trackerName, NP_CONVERSION)
                || StringUtils.startsWith(attribution.trackerName, NP_CONVERSION_BODY)
                || StringUtils.startsWith(attribution.trackerName, NP_USER_CONVERSION)
                || StringUtils.startsWith(attribution.trackerName, NP_LIVE_MOVIE_CONVERSION)
                || StringUtils.startsWith(attribution.trackerName, NP_MOVIE_SERIES_CONVERSION)
                || StringUtils.startsWith(attribution.trackerName, NP_ORGANAIZATION)
                || StringUtils.startsWith(attribution.trackerName, NP_THEME_NEWS_CONVERSION)
        ) {
            try {
                // json形式でアトリビュートがセットされている
                JSONObject data = new JSONObject(attribution.clickLabel);
                // Only the first key present in the order news, user, userId, live-room, movieId,
                // theme is read. isNull is true both for a missing key and for a JSON null.
                if (!data.isNull("news")) {
                    newsId = data.getInt("news");
                } else if (!data.isNull("user")) {
                    userId = data.getInt("user");
                } else if (!data.isNull("userId")) {
                    userId = data.getInt("userId");
                } else if (!data.isNull("live-room")) {
                    liveId = data.getInt("live-room");
                } else if (!data.isNull("movieId")) {
                    movieId = data.getInt("movieId");
                } else if (!data.isNull("theme")) {
                    theme = data.getString("theme");
                }

                // Read even when an earlier key matched, so a label of
                // {"news":5,"movieSeriesId":2} still goes to the news branch below.
                if (!data.isNull("movieSeriesId")) {
                    movieSeriesId = data.getInt("movieSeriesId");
                }
            } catch (JSONException | NullPointerException e) {
                // 数値のみのラベルの場合
                if (StringUtils.isNumeric(attribution.clickLabel)) {
                    // The NP_CONVERSION prefix check already covers body trackers here. A numeric
                    // label for np_movie_series sets nothing, and a non-numeric label leaves every
                    // target null.
                    if (StringUtils.startsWith(attribution.trackerName, NP_CONVERSION) || StringUtils.startsWith(attribution.trackerName, NP_CONVERSION_BODY)) {
                        newsId = Integer.valueOf(attribution.clickLabel);
                    } else if (StringUtils.startsWith(attribution.trackerName, NP_USER_CONVERSION)) {
                        userId = Integer.valueOf(attribution.clickLabel);
                    } else if (StringUtils.startsWith(attribution.trackerName, NP_LIVE_MOVIE_CONVERSION)) {
                        liveId = Integer.valueOf(attribution.clickLabel);
                    } else if (StringUtils.startsWith(attribution.trackerName, NP_THEME_NEWS_CONVERSION)) {
                        theme = attribution.clickLabel;
                    }
                }
            }

            // マスター系のデータが揃ってなければ、ここで処理終了
            if (FoundationDataLogic.getInstance().loadDataFromCache() == null) {
                // Returning here also skips the Braze update at the end.
                return;
            }

            MainViewLogic mainViewLogic = MainViewLogic.getInstance();

            // ログ送信
            MellaTroApplication.getInstance().analytics.sendLog(AdjustAttributes.of(attribution, UserLogic.getInstance().getSelf().getUser()), false);

            // The organization tracker ignores any parsed ids and only marks the invitation to
            // show after login.
            if (StringUtils.startsWith(attribution.trackerName, NP_ORGANAIZATION)) {
                // 所属候補
                mainViewLogic.setInvitationShowingAfterLogin();
                MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("ORGANIZATION_WELCOME", null), true);
            } else {
                // Targets are tried in the order news, user, live, movie series, theme. For
                // example, tracker "np_conversion_body" with label {"news":123} stores 123 for the
                // news body and logs NEWS_BODY "123".
                if (newsId != null) {
                    // This check is what separates body trackers, which the NP_CONVERSION prefix
                    // also matches, from plain news.
                    if (StringUtils.startsWith(attribution.trackerName, NP_CONVERSION_BODY)) {
                        // 本文に遷移したい場合
                        mainViewLogic.setNewsBodyForShowingAfterLogin(newsId);
                        MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("NEWS_BODY", newsId.toString()), true);
                    } else {
                        mainViewLogic.setNewsForShowingAfterLogin(newsId);
                        MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("NEWS", newsId.toString()), true);
                    }
                } else if (userId != null) {
                    mainViewLogic.setUserForShowingAfterLogin(userId);
                    MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("USER", userId.toString()), true);
                } else if (liveId != null) {
                    mainViewLogic.setLiveRoomForShowingAfterLogin(liveId);
                    MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("LIVE", liveId.toString()), true);
                } else if (movieSeriesId != null) {
                    // movieId is used only here, so a label carrying only movieId triggers no
                    // navigation.
                    mainViewLogic.setMovieSeriesForShowingAfterLogin(movieSeriesId, movieId);
                    MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("MOVIE_SERIES", movieSeriesId.toString()), true);
                } else if (theme != null) {
                    // For theme, the log is sent before the target is stored, unlike the other
                    // branches.
                    MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("THEME_NEWS", theme), true);
                    mainViewLogic.setThemeNewsShowingAfterLogin(theme);
                }
            }
        } else if (StringUtils.startsWith(attribution.trackerName, CAMPAIGN_CONVERSION)) {
            // The label is saved first, and then applying the campaign is attempted.
            CampaignLogic.getInstance().saveCampaignVerification(context, attribution.clickLabel);
            // Success and failure both show an alert over the current activity, but only when a
            // message object is returned.
            CampaignLogic.getInstance().tryApplyCampaign(context, new LogicListener<CampaignApplyMessage>() {
                @Override
                public void onSuccess(CampaignApplyMessage data) {
                    if (data != null) {
                        Notice.alert(MellaTroApplication.getInstance().getCurrentActivity(), data.getDisplayTitle(), data.getDisplayMessage());
                    }
                }

                @Override
                public void onFailure(Throwable e, CampaignApplyMessage data) {
                    if (data != null) {
                        Notice.alert(MellaTroApplication.getInstance().getCurrentActivity(), data.getDisplayTitle(), data.getDisplayMessage());
                    }
                }
            });
            // Sent right after tryApplyCampaign returns, whatever its outcome.
            MellaTroApplication.getInstance().analytics.sendLog(new DeferredDeepLink("CAMPAIGN", attribution.clickLabel), true);
        } else if (StringUtils.startsWith(attribution.trackerName, SHUKATSU)) {
            // The shukatsu tracker skips label parsing and queues the URI from
            // PicksUriUtils.getShukatsuUri() for after login.
            MainViewLogic.getInstance().setPendingSchemeForShowingAfterLogin(PicksUriUtils.getShukatsuUri());
        }

        // Runs for every tracker name, including ones that match no prefix.
        Braze.INSTANCE.setAdjustNetwork(attribution.network);
        Braze.INSTANCE.setAdjustCampaign(attribution.campaign);
        Braze.INSTANCE.setAdjustAdGroup(attribution.adgroup);
        Braze.INSTANCE.setAdjustCreative(attribution.creative);
        Braze.INSTANCE.setAdjustLabel(attribution.clickLabel);
    }
}
