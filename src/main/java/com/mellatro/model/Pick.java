/*
 * Identifies a pick: the PickRequestModel to send plus an optional news id and movie id, each
 * using -1 for absent. isUrlPick and isMoviePick derive the pick's kind from those sentinels, and
 * invalidateSocial edits the shared request model in place.
 */
package com.mellatro.model;

import com.mellatro.constants.Social;

import java.io.Serializable;

/**
 * アプリの持つ Pick 識別用クラス。
 * このクラスはシリアライズ可能であるため、Bundle などを経由してクライアント間の連絡に使う場合に使用できる。
 */
public class Pick implements Serializable {
    private static final int NO_NEWS = -1;
    private static final int NO_MOVIE_ID = -1;

    private final int news;
    private final int movieId;
    private final PickRequestModel model;
    private final boolean snsReconnected;

    public Pick(PickRequestModel pickRequestModel) {
        // With no ids, news and movieId are -1, so isUrlPick returns true and isMoviePick returns
        // false.
        this(pickRequestModel, NO_NEWS, NO_MOVIE_ID);
    }

    public Pick(PickRequestModel pickRequestModel, int newsId) {
        this(pickRequestModel, newsId, NO_MOVIE_ID);
    }

    public Pick(PickRequestModel pickRequestModel, int newsId, int movieId) {
        this.news = newsId;
        this.movieId = movieId;
        this.model = pickRequestModel;
        this.snsReconnected = false;
    }

    public boolean isUrlPick() {
        // Only the news id decides this, so new Pick(model, -1, 7) is both a URL pick and a movie
        // pick.
        return this.news == NO_NEWS;
    }

    public boolean isMoviePick() {
        return this.movieId != NO_MOVIE_ID;
    }

    public PickRequestModel requestModel() {
        return this.model;
    }

    public int news() {
        return this.news;
    }

    public int movieId() {
        return this.movieId;
    }

    @Override
    public String toString() {
        return "Pick{" +
                "news=" + this.news +
                ", snsReconnected=" + this.snsReconnected +
                '}';
    }

    /**
     * Turns off publishing to one network on the request model; a Social value without a case here
     * leaves the model unchanged.
     */
    public void invalidateSocial(Social social) {
        switch (social) {
            case Twitter:
                this.model.setPublishToTwitter(false);
                break;
            case Facebook:
                this.model.setPublishToFacebook(false);
                break;
            case LINKED_IN:
                this.model.setPublishToLinkedIn(false);
                break;
        }
    }
}
