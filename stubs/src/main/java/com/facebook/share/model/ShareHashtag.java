// Stand-in for Facebook Share's ShareHashtag (not served).
package com.facebook.share.model;

public class ShareHashtag {

    public static class Builder {

        public Builder setHashtag(String hashtag) {
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag();
        }
    }
}
