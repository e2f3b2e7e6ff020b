/*
 * Static helper telling whether a throwable is a DoNotSearchException; it gives false for null,
 * because instanceof is false on null.
 */
package com.mellatro.logic;

import com.mellatro.logic.exception.DoNotSearchException;

public final class ExceptionLogic {
    private static final String TAG = ExceptionLogic.class.getSimpleName();

    private ExceptionLogic() {

    }

    public static boolean isDoNotSearchException(Throwable e) {
        return e instanceof DoNotSearchException;
    }
}
