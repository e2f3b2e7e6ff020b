/*
 * Serializable value holding a share comment, a URL and three per-network publish flags. Every
 * field can be changed after construction.
 */
package com.mellatro.bus.event.common;

import java.io.Serializable;

public class ShareDialogEvent implements Serializable {

	/**
	 * Declaring the id explicitly stops Java serialization from rejecting older serialized forms
	 * merely because the class was recompiled. Change it only when a change must deliberately
	 * break compatibility.
	 */
	private static final long serialVersionUID = 1L;
	private String comment;
	private String urlForShare;
	private boolean publishToTwitter;
	private boolean publishToLinkedIn;
	private boolean publishToFacebook;

	/**
	 * The booleans come in the order Twitter, LinkedIn, Facebook, which differs from the getter
	 * order below. Swapping two of them still compiles, so check the order at each call site.
	 */
	public ShareDialogEvent(String comment, String urlForShare, boolean publishToTwitter,
			boolean publishToLinkedIn, boolean publishToFacebook) {
		this.comment = comment;
		this.urlForShare = urlForShare;
		this.publishToTwitter = publishToTwitter;
		this.publishToLinkedIn = publishToLinkedIn;
		this.publishToFacebook = publishToFacebook;
	}

	/**
	 * Returns a fresh instance on every call, so setters used by one caller never affect another
	 * caller's copy. Both strings are set to "" rather than null, and all three flags are false.
	 */
	public static ShareDialogEvent empty() {
		return new ShareDialogEvent("", "", false, false, false);
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getUrlForShare() {
		return urlForShare;
	}

	public void setUrlForShare(String urlForShare) {
		this.urlForShare = urlForShare;
	}

	public boolean isPublishToTwitter() {
		return publishToTwitter;
	}

	public void setPublishToTwitter(boolean publishToTwitter) {
		this.publishToTwitter = publishToTwitter;
	}

	public boolean isPublishToFacebook() {
		return publishToFacebook;
	}

	public void setPublishToFacebook(boolean publishToFacebook) {
		this.publishToFacebook = publishToFacebook;
	}

	public boolean isPublishToLinkedIn() {
		return publishToLinkedIn;
	}

	public void setPublishToLinkedIn(boolean publishToLinkedIn) {
		this.publishToLinkedIn = publishToLinkedIn;
	}
}
