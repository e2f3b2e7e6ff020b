/*
 * Returns a new ServerLog, typed as Log, on each create call.
 */
package com.mellatro.util.logger;

import androidx.annotation.NonNull;

public class LogFactory {
    @NonNull
    public static Log create() {
        return new ServerLog();
    }
}
