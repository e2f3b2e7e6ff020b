// Stand-in for the AppVador video ad SDK's Env (not served).
package com.appvador.ads;

public enum Env {
    PRODUCTION, DEVELOPMENT
}
