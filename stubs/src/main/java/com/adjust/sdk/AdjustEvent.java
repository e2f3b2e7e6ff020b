// Stand-in for the Adjust SDK's AdjustEvent (not served).
package com.adjust.sdk;

public class AdjustEvent {

    public AdjustEvent(String eventToken) {
    }
}
