// Stand-in for Play Core's ReviewInfo (not served).
package com.google.android.play.core.review;

public class ReviewInfo {
}
