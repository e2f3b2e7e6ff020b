/*
 * Sends ad event logs (viewable impression, click, follow, body read, conversion, movie and video
 * progress) through one shared instance. Most events have two entry points: one takes a raw
 * ad-info string and posts it with AdvLogComm, and the other takes a PickedModel, gets its ad info
 * from toAdInfo and posts it with AdLogComm. The checked senders return early when there is no ad
 * info, so callers can pass content that carries no ad. Video progress picks one of two senders
 * from a preference flag read through the Context.
 */
package com.mellatro.logic;

import android.content.Context;
import android.text.TextUtils;

import com.mellatro.comm.AdLogComm;
import com.mellatro.comm.LogsAdVideoProgressComm;
import com.mellatro.comm.ad.AdvLogComm;
import com.mellatro.comm.ad.LogsAdvVideoProgressComm;
import com.mellatro.comm.dto.AdLog;
import com.mellatro.comm.dto.AdVideoProgressLog;
import com.mellatro.comm.dto.MovieAdLog;
import com.mellatro.model.PickedAppVadorModel;
import com.mellatro.model.PickedBannerModel;
import com.mellatro.model.PickedCmpContentModel;
import com.mellatro.model.PickedLeafletModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedModelType;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedRecruitingLeafletModel;
import com.mellatro.util.Preferences;

public class AdLogic {
    private static AdLogic sharedInstance = new AdLogic();

    private AdLogic() {

    }

    public static AdLogic getInstance() {
        return sharedInstance;
    }

    /**
     * インプレッションログを送信する
     */
    public void sendViewableImpressionLog(String adInfo) {
        // TextUtils.isEmpty rejects both null and "", so no comm object is created for content
        // without ad info.
        if (!checkHasAdInfo(adInfo)) return;
        new AdvLogComm().viewable(toLogDto(adInfo));
    }

    public void sendViewableImpressionLog(PickedModel model) {
        // hasAdInfo and toLogDto each call toAdInfo on the same model, so the ad info is read
        // twice and must not change between the check and the send.
        if (!hasAdInfo(model)) return;
        new AdLogComm().view(toLogDto(model));
    }

    public void sendClickLog(String adInfo) {
        if (!checkHasAdInfo(adInfo)) return;
        new AdvLogComm().click(toLogDto(adInfo));
    }

    /**
     * クリックログを送信する
     */
    public void sendClickLog(PickedModel model) {
        if (!hasAdInfo(model)) return;
        new AdLogComm().click(toLogDto(model));
    }

    public void sendFollowLog(String adInfo) {
        if (!checkHasAdInfo(adInfo)) return;
        new AdvLogComm().follow(toLogDto(adInfo));
    }

    /**
     * フォローログを送信する
     */
    public void sendFollowLog(PickedModel model) {
        if (!hasAdInfo(model)) return;
        new AdLogComm().follow(toLogDto(model));
    }

    public void sendReadBodyLog(String adInfo) {
        if (!checkHasAdInfo(adInfo)) return;
        new AdvLogComm().read(toLogDto(adInfo));
    }

    /**
     * 本文を見たログを送信する
     */
    public void sendReadBodyLog(PickedModel model) {
        if (!hasAdInfo(model)) return;
        new AdLogComm().read(toLogDto(model));
    }

    public void sendConversionLog(String adInfo) {
        // Only null is rejected here, unlike the checked senders, so an empty string still
        // produces a conversion log.
        if (adInfo == null) return;
        new AdLogComm().conversion(new AdLog(adInfo));
    }

    public void sendMovieLog(String adInfo, int contentId, boolean autoplay) {
        if (adInfo == null) return;
        new AdLogComm().movie(new MovieAdLog(adInfo, contentId, autoplay));
    }

    public void sendAdMovieProgressLog(String videoAdInfo, int newsId, String createdTime, Context context) {
        // When the one-feed preference is set, the progress log goes to LogsAdvVideoProgressComm,
        // otherwise to LogsAdVideoProgressComm. Both receive the same DTO built from the three
        // arguments.
        if (isRenewal(context)) {
            new LogsAdvVideoProgressComm().post(new AdVideoProgressLog(videoAdInfo, newsId, createdTime));
        } else {
            new LogsAdVideoProgressComm().post(new AdVideoProgressLog(videoAdInfo, newsId, createdTime));
        }
    }

    private Boolean isRenewal(Context context) {
        // Reads the preference that chooses the video progress sender.
        return Preferences.getShouldShowOneFeed(context);
    }

    // 以下ログ送信以外便利系
    public boolean checkHasAdInfo(String adInfo) {
        return !TextUtils.isEmpty(adInfo);
    }

    public boolean hasAdInfo(PickedModel model) {
        return !TextUtils.isEmpty(toAdInfo(model));
    }

    /**
     * ログ送信時のパラメータDtoへと変換する
     * @param model 記事情報
     * @return ログ送信パラメータDto
     */
    private AdLog toLogDto(PickedModel model) {
        return new AdLog(toAdInfo(model));
    }

    private AdLog toLogDto(String adInfo) {
        return new AdLog(adInfo);
    }

    /**
     * 広告情報を得る
     *
     * @return 広告情報
     */
    public String toAdInfo(PickedModel model) {
        // Dispatches on getType() and casts to the class expected for that type. A null model, and
        // any type not listed below, ends in null, which hasAdInfo treats as no ad info.
        if (model == null) {
            return null;
        } else if (model.getType() == PickedModelType.NEWS) {
            return ((PickedNewsModel) model).getAdInfo();
        } else if (model.getType() == PickedModelType.RECRUITMENT) {
            // RECRUITMENT can arrive as either leaflet class, and the ad info sits on the nested
            // news. Any other class falls through to the final null.
            if (model instanceof PickedLeafletModel) {
                return ((PickedLeafletModel) model).getNews().getAdInfo();
            } else if (model instanceof PickedRecruitingLeafletModel) {
                return ((PickedRecruitingLeafletModel) model).getNews().getAdInfo();
            }
        } else if (model.getType() == PickedModelType.APP_VADOR) {
            return ((PickedAppVadorModel) model).getAdInfo();
        } else if (model.getType() == PickedModelType.CMP) {
            return ((PickedCmpContentModel) model).getNews().getAdInfo();
        } else if (model.getType() == PickedModelType.BANNER) {
            return ((PickedBannerModel) model).getAdInfo();
        } else if (model.getType() == PickedModelType.VIDEO_AD) {
            // VIDEO_AD models are read as PickedNewsModel, the same way as NEWS.
            return ((PickedNewsModel) model).getAdInfo();
        }
        return null;
    }
}
