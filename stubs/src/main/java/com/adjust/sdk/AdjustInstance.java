// Stand-in for the Adjust SDK's AdjustInstance (not served).
package com.adjust.sdk;

import android.content.Context;

public class AdjustInstance {

    public void sendReferrer(String referrer, Context context) {
    }
}
