/*
 * UserHelper provides static, locale-aware formatting helpers that turn a UserModel into display
 * strings and a color. Whether a user counts as a robot changes what is shown: robots get no like
 * count.
 */
package com.mellatro.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.mellatro.R;
import com.mellatro.model.valueobject.common.UserType;
import com.mellatro.util.ColorUtil;

import java.util.Locale;

@Deprecated
public final class UserHelper {
	private static final String TAG = "UserHelper";

	private UserHelper() {
	}

	/**
	 * Prefers a non-empty company, falls back to a non-empty title, and returns null when both are
	 * empty.
	 */
	public static String getShortTitle(UserModel user) {
		if (!TextUtils.isEmpty(user.getCompany())) {
			return user.getCompany();
		} else if (!TextUtils.isEmpty(user.getTitle())) {
			return user.getTitle();
		}
		return null;
	}

	public static CharSequence getFollowerInfo(UserModel user, Context context) {
		if (isRobot(user)) {
			// The %,d pattern groups digits using the default locale's separator; for example,
			// 12345 becomes "12,345" under a US locale.
			return context.getString(R.string.num_of_follower, String.format("%,d", user.getFollowers()));
		} else {
			return context.getString(R.string.num_of_like_and_follower, user.getLikes(), String.format("%,d", user.getFollowers()));
		}
	}

	public static CharSequence getLikeInfo(UserModel user, String label) {
		return String.format(Locale.US, "%s: %d", label, user.getLikes());
	}

	public static int getColor(UserModel user) {
		return ColorUtil.parseHex(user.getColor(), Color.LTGRAY);
	}

	/**
	 * Returns an empty string rather than null for robots.
	 */
	public static String getLikes(UserModel user) {
		if (isRobot(user)) {
			return "";
		} else {
			return String.format(Locale.US, "Like:%d", user.getLikes());
		}
	}

	/**
	 * Any user type other than NORMAL counts as a robot.
	 */
	private static boolean isRobot(UserModel user) {
		return user.getUserType() != UserType.NORMAL;
	}
}
