/*
 * Holds the values VideoView needs to load a movie ad, built from either of two model types.
 * VideoView keeps the value as its view tag so that it can reload the ad after the view is
 * reattached.
 */
package com.mellatro.view.widget.video;

import com.mellatro.model.PickedAppVadorModel;
import com.mellatro.model.PickedNewsModel;

public class VideoParam {

    private String adEnv;
    private String adId;
    private String movieId;
    private Integer publisherId;
    private String adInfo;

    /**
     * No argument is checked, so any field may be null.
     */
    public VideoParam(String adEnv, String adId, String movieId, Integer publisherId, String adInfo) {
        this.adEnv = adEnv;
        this.adId = adId;
        this.movieId = movieId;
        this.publisherId = publisherId;
        this.adInfo = adInfo;
    }

    public static VideoParam of(PickedNewsModel model) {
        return new VideoParam(model.getAdEnv(), model.getAdId(), model.getMovie(), model.getPublisherId(), model.getAdInfo());
    }

    public static VideoParam of(PickedAppVadorModel model) {
        // This model's user id fills the publisherId slot, so what that field holds depends on
        // which factory built the value.
        return new VideoParam(model.getAdEnv(), model.getAdId(), model.getMovie(), model.getUserId(), model.getAdInfo());
    }

    public String getAdEnv() {
        return adEnv;
    }

    public String getAdId() {
        return adId;
    }

    public String getMovieId() {
        return movieId;
    }

    public Integer getPublisherId() {
        return publisherId;
    }

    public String getAdInfo() {
        return adInfo;
    }
}
