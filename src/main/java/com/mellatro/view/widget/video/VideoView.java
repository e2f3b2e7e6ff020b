/*
 * Hosts an AppVador AdManager inside an inflated layout, loads a movie from a VideoParam, and
 * forwards playback events to analytics and to advertising progress logs. load stores the param as
 * the view tag and keeps the current manager when both the ad id and the movie match. Otherwise it
 * replaces the manager with a newly configured one, and once the player reports ready the ad is
 * drawn into the base container. Detaching destroys the manager, and reattaching reloads it from
 * the tag, so a recycled view gets its ad back.
 */
package com.mellatro.view.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appvador.ads.AdClickThroughListener;
import com.appvador.ads.AdListener;
import com.appvador.ads.AdManager;
import com.appvador.ads.AdPlayTimeListener;
import com.appvador.ads.Env;
import com.appvador.ads.ErrorCode;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto;
import com.mellatro.model.valueobject.video.MoviePlayModeType;
import com.mellatro.tracking.action.impl.PlayMovie;
import com.mellatro.tracking.action.impl.TapMovie;
import com.mellatro.util.NetworkUtils;
import com.mellatro.util.ObjectUtils;
import com.mellatro.view.widget.VideoViewListener;

import org.apache.commons.lang3.StringUtils;

public class VideoView extends RelativeLayout implements AdListener, AdPlayTimeListener, AdClickThroughListener {

    private String movieId;
    private String adId;
    private Integer publisherId;
    /**
     * Protected so a subclass can show the ad in a different container.
     */
    protected AdManager adManager;
    private boolean clicked;
    private ViewGroup baseView;
    private VideoViewListener listener;
    /**
     * These flags are read only when load builds a new manager, so disableClick must be called
     * before load to take effect.
     */
    private boolean disableClick;
    private boolean soundButtonEnabled;
    private String adInfo;

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the field lets onAttachedToWindow detect that a reload is needed.
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adManager != null) {
            return;
        }
        // Relies on the tag holding the VideoParam that load stored.
        VideoParam videoParam = (VideoParam) getTag();
        if (videoParam != null) {
            load(videoParam);
        }
    }

    /**
     * Every constructor calls this method, and a subclass may override it to supply its own
     * layout.
     */
    protected void init() {
        inflate(getContext().getApplicationContext(), R.layout.view_video, this);
        baseView = (ViewGroup) findViewById(R.id.base_view);
    }

    public void disableClick() {
        this.disableClick = true;
        // This also turns the sound button on.
        this.soundButtonEnabled = true;
    }

    private boolean isSameMovie(String adId, String movie) {
        return ObjectUtils.equals(adId, this.adId) && ObjectUtils.equals(movie, this.movieId);
    }

    private void setAutoPlayMode() {
        // A null setting means autoplay. WIFI and STOP both autoplay only on Wi-Fi, and every
        // other mode always autoplays. A manager must already exist when this runs.
        MoviePlayModeType moviePlayMode = SelfLogic.getInstance().getSettings().getMoviePlayMode();
        if (moviePlayMode == null) {
            adManager.setAutoPlayEnabled(true);
            return;
        }

        switch (moviePlayMode) {
            case WIFI:
            case STOP:
                if (NetworkUtils.isWifiConnected(getContext())) {
                    adManager.setAutoPlayEnabled(true);
                } else {
                    adManager.setAutoPlayEnabled(false);
                }
                break;
            default:
                adManager.setAutoPlayEnabled(true);
                break;
        }
    }

    public void load(VideoParam param) {
        setTag(param);

        if (adManager != null) {
            // With a live manager, the same ad id and movie return early, so playback continues
            // without a reload.
            if (isSameMovie(param.getAdId(), param.getMovieId())) {
                return;
            } else {
                adManager.destroy();
            }
        }

        this.movieId = param.getMovieId();
        this.adId = param.getAdId();
        this.publisherId = param.getPublisherId();
        this.adInfo = param.getAdInfo();

        // getEnv maps "DEVELOP" to the development environment and any other value to production.
        adManager = new AdManager(getContext(), adId, getEnv(param.getAdEnv()));
        adManager.setPreloadType(AdManager.PreloadType.ALL);
        adManager.setSoundButtonEnabled(false);
        adManager.setReplayButtonEnabled(false);
        adManager.setCompletionReplayButtonEnabled(true);
        adManager.setAdListener(this);
        adManager.setAdPlayTimeListener(this);
        adManager.setAdClickThroughListener(this);
        adManager.setEqualizerHidden(false);
        // This overrides the false value set a few lines above, so the flag from disableClick is
        // the one that applies.
        adManager.setSoundButtonEnabled(soundButtonEnabled);
        adManager.setClickActionDisabled(disableClick);
        setAutoPlayMode();
        // Loading happens last, after the listeners and options are set, so every callback reaches
        // this view.
        adManager.load(movieId);
    }

    public void clear() {
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }
        // The tag is left in place, so reattaching after clear still reloads from it.
        this.movieId = null;
        this.adId = null;
        this.publisherId = null;
    }

    public void setListener(VideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReadyToPlayAd() {
        if (null != adManager) {
            // Draws into the container found by init.
            adManager.showAd(baseView);
        }
    }

    @Override
    public void onCloseAd() {

    }

    @Override
    public void onMuteAd() {

    }

    @Override
    public void onUnmuteAd() {

    }

    @Override
    public void onCompletionAd() {
        // Each progress log is sent only when adInfo is non-empty. It reports a percentage of 100
        // here, 0 at start and 25, 50 or 75 at the quartiles.
        if (!TextUtils.isEmpty(adInfo)) {
            MellaTroApplication.getInstance().advertisingLog.sendVideoProgressLog(
                    new AdvertisingMovieLogRequestDto(adInfo, 100, ""));
        }
    }

    @Override
    public void onClickAd() {
        clicked = true;
        MellaTroApplication.getInstance().analytics.sendLog(
                new TapMovie(adId, publisherId.toString(), movieId), true);
    }

    @Override
    public void onReplayAd() {
        clicked = true;
    }

    @Override
    public boolean onRedirectToBrowser() {
        return true;
    }

    @Override
    public void onPlayingAd() {

    }

    @Override
    public void onFailedToPlayAd(ErrorCode code) {
        // The reference is dropped without calling destroy, so the next attach or load builds a
        // fresh manager instead of taking the same-movie early return.
        adManager = null;
        if (listener != null) {
            listener.onFailToLoad(new VideoViewListener.Error(code.toString()));
        }
    }

    public Env getEnv(String adEnv) {
        Env env = Env.PRODUCTION;
        // Only an exact "DEVELOP" selects development. Null, blank or differently cased values
        // give production.
        if (StringUtils.isNotBlank(adEnv)
                && adEnv.equals("DEVELOP")) {
            env = Env.DEVELOPMENT;
        }
        return env;
    }

    @Override
    public void onStart() {
        // The play event goes to analytics on every start, whatever adInfo holds.
        MellaTroApplication.getInstance().analytics.sendLog(
                new PlayMovie(adId, publisherId.toString(), movieId), false);

        if (!TextUtils.isEmpty(adInfo)) {
            MellaTroApplication.getInstance().advertisingLog.sendVideoProgressLog(
                    new AdvertisingMovieLogRequestDto(adInfo, 0, ""));
        }
    }

    @Override
    public void onFirstQuartile() {
        if (!TextUtils.isEmpty(adInfo)) {
            MellaTroApplication.getInstance().advertisingLog.sendVideoProgressLog(
                    new AdvertisingMovieLogRequestDto(adInfo, 25, ""));
        }
    }

    @Override
    public void onMidpoint() {
        if (!TextUtils.isEmpty(adInfo)) {
            MellaTroApplication.getInstance().advertisingLog.sendVideoProgressLog(
                    new AdvertisingMovieLogRequestDto(adInfo, 50, ""));
        }
    }

    @Override
    public void onThirdQuartile() {
        if (!TextUtils.isEmpty(adInfo)) {
            MellaTroApplication.getInstance().advertisingLog.sendVideoProgressLog(
                    new AdvertisingMovieLogRequestDto(adInfo, 75, ""));
        }
    }
}
