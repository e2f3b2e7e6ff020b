/*
 * Static logging entry points whose bodies are empty, so calls produce no output.
 */
package com.mellatro.util.logger;

public class DebugLog {

    // METHODS

    public static void write(final String message) {
    }

    public static void writeStackTrace(final Exception e) {
    }

}
