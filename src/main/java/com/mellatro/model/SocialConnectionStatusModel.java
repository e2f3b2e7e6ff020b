/*
 * SocialConnectionStatusModel holds one connection flag for each of four social services. Every
 * flag starts as false.
 */
package com.mellatro.model;

/**
 * SNS連携状態モデル
 */
public class SocialConnectionStatusModel extends ModelBase {

	private static final long serialVersionUID = 1L;

	private Boolean hasTwitter = false;
	private Boolean hasFacebook = false;
	private Boolean hasLinkedIn = false;
	private Boolean hasGoogle = false;

	/**
	 * The setters accept null, but each getter maps null to false, so none of the four getters
	 * ever returns null.
	 */
	public Boolean getHasTwitter() {
		return hasTwitter == null ? false : hasTwitter;
	}

	public void setHasTwitter(Boolean hasTwitter) {
		this.hasTwitter = hasTwitter;
	}

	public Boolean getHasFacebook() {
		return hasFacebook == null ? false : hasFacebook;
	}

	public void setHasFacebook(Boolean hasFacebook) {
		this.hasFacebook = hasFacebook;
	}

	public Boolean getHasLinkedIn() { return hasLinkedIn == null ? false : hasLinkedIn; }

	public void setHasLinkedIn(Boolean hasLinkedIn) { this.hasLinkedIn = hasLinkedIn; }

	public Boolean getHasGoogle() { return hasGoogle == null ? false : hasGoogle; }

	public void setHasGoogle(Boolean hasGoogle) { this.hasGoogle = hasGoogle; }
}
