/*
 * Carries the Uri that a deep link opened with, together with the class type passed to Event.
 */
package com.mellatro.bus.event.common;

import android.net.Uri;

/**
 * DeepLinkで開く場合に呼ばれる
 */
public class DeepLinkEvent extends Event {

    private Uri uri;

    public DeepLinkEvent(Class classType, Uri uri) {
        super(classType);

        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
