/*
 * Lists two user levels, BEGINNER and NORMAL, with no attached values.
 */
package com.mellatro.constants;

public enum UserLevel {
	BEGINNER,
	NORMAL
}
