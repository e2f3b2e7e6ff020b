/*
 * Holds the values sent when a footer tab is tapped: the tab it came from, the premium, temporary
 * and verified states, and the badge flag. The constructor sets all five fields, and the setters
 * change them afterwards. getFromString turns the stored tab into its lowercase name.
 */
package com.mellatro.util.tracking;

import com.mellatro.view.activity.main.Footer;

public class FooterTabTrackingParams {
    private Footer from;
    private boolean premium;
    private boolean temporary;
    private boolean verified;
    private boolean badge;    // バッチ通知が発生したときに、バッチ上でタップしたことを把握するためのパラメータ

    public FooterTabTrackingParams(Footer from, boolean premium, boolean temporary, boolean verified, boolean badge) {
        this.from = from;
        this.premium = premium;
        this.temporary = temporary;
        this.verified = verified;
        this.badge = badge;
    }

    /**
     * Throws NullPointerException when from is null, whether it was null in the constructor or
     * passed to setFrom.
     */
    public String getFromString() {
        // Footer.name を小文字に変換した文字列を返す ex) Footer.TIMELINE -> timeline
        return from.name().toLowerCase();
    }

    public void setFrom(Footer from) {
        this.from = from;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }
}
