/*
 * Assigns request codes to external Intent launches and maps a returned code back to its constant;
 * valueOf(int) scans every value and falls back to UNKNOWN instead of throwing, so an unmatched
 * code such as 7 yields UNKNOWN.
 */
package com.mellatro.constants;

/**
 * 外部のIntentを呼び出す場合のRequest Codeの管理enum
 */
public enum ExternalIntentRequest {
    ACCESS_GALLERY_PICTURES(0),
    TAKE_PICTURE(1),
    CROP(2),
    UNKNOWN(Integer.MAX_VALUE);

    private final int value;

    ExternalIntentRequest(int value) {
        this.value = value;
    }

    public int code() {
        return this.value;
    }

    public static ExternalIntentRequest valueOf(int value) {
        for (ExternalIntentRequest request : values()) {
            if (request.code() == value) {
                return request;
            }
        }
        return UNKNOWN;
    }
}
