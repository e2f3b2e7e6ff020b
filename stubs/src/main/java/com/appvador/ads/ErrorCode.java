// Stand-in for the AppVador video ad SDK's ErrorCode (not served).
package com.appvador.ads;

public enum ErrorCode {
    NO_AD
}
