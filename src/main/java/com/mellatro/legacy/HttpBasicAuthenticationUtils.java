/*
 * Builds an HTTP Basic header value from id and password.
 */
package com.mellatro.legacy;

import android.util.Base64;

public class HttpBasicAuthenticationUtils {

	public static String getHeaderValue(String id, String password) {
		// Encodes "id:password" with NO_WRAP so that no newline enters the header. getBytes uses
		// the platform default charset.
		return String.format("Basic %s", Base64.encodeToString(String.format("%s:%s", id, password).getBytes(), Base64.NO_WRAP));
	}

}
