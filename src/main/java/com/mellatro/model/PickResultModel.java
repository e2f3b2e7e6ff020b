/*
 * Mutable result of a pick: success flags for Twitter, Facebook and LinkedIn, an EncourageParams
 * value, a URL for sharing, and the news and movie ids.
 */
package com.mellatro.model;

public class PickResultModel extends ModelBase {
    private boolean twitterSuccess;
    private boolean facebookSuccess;
    private boolean linkedInSuccess;
    /**
     * Starts null until setEncourage is called.
     */
    private EncourageParams encourage;
    private String urlForShare;
    /**
     * news and movieId are read-only here and start at 0 when no value is assigned.
     */
    private int news;
    private int movieId;

    public boolean isTwitterSuccess() {
        return twitterSuccess;
    }

    public void setTwitterSuccess(boolean twitterSuccess) {
        this.twitterSuccess = twitterSuccess;
    }

    public boolean isFacebookSuccess() {
        return facebookSuccess;
    }

    public void setFacebookSuccess(boolean facebookSuccess) {
        this.facebookSuccess = facebookSuccess;
    }

    public boolean isLinkedInSuccess() {
        return linkedInSuccess;
    }

    public void setLinkedInSuccess(boolean linkedInSuccess) {
        this.linkedInSuccess = linkedInSuccess;
    }

    public EncourageParams getEncourage() {
        return encourage;
    }

    public void setEncourage(EncourageParams encourage) {
        this.encourage = encourage;
    }

    public String getUrlForShare() {
        return urlForShare;
    }

    public void setUrlForShare(String urlForShare) {
        this.urlForShare = urlForShare;
    }

    public int getNews() {
        return news;
    }

    public int getMovieId() {
        return movieId;
    }

    /**
     * Constant names are lowercase, and name() and valueOf() use them exactly as written, so
     * renaming one changes its text form.
     */
    public enum EncourageParams {
        none,
        nameVerification,
        myPicksNavi,
        profileEnrichment,
    }

}
