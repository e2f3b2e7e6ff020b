// Stand-in for Facebook Share's Sharer (not served).
package com.facebook.share;

public interface Sharer {

    class Result {
    }
}
