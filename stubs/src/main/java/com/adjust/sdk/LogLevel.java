// Stand-in for the Adjust SDK's LogLevel (not served).
package com.adjust.sdk;

public enum LogLevel {
    ASSERT
}
