/*
 * Reads the OAuth verifier from a callback intent once, at construction, and exposes the outcome
 * through Verification.
 */
package com.mellatro.model;

import android.content.Intent;

/**
 * Twitter Verificationに関するクラス.
 */
public class TwitterVerification implements Verification<String> {
	private final boolean result;
	private final String verifier;

	public TwitterVerification(Intent intent, String callbackUrl) {
		if (intent != null
				&& intent.getData() != null
				&& intent.getData().toString().startsWith(callbackUrl)) {
			verifier = intent.getData().getQueryParameter(
					"oauth_verifier");
			// True only when the intent's URI starts with callbackUrl and carries oauth_verifier;
			// otherwise verifier is null or empty.
			result = verifier != null;
		} else {
			verifier = "";
			result = false;
		}
	}

	@Override
	public boolean result() {
		return result;
	}

	@Override
	public String value() {
		return verifier;
	}
}
