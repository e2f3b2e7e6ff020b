/*
 * An AsyncTask that starts itself on construction and, on a background thread, logs the
 * advertising ID and the app UUID; it produces no result.
 */
package com.mellatro.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.mellatro.logic.UUIDLogic;
import com.mellatro.util.logger.DLog;

public class IdChecker extends AsyncTask<Void, Void, Void> {

    private final Context context;

    private static final String TAG = "IdChecker";

    public IdChecker(Context context) {
        this.context = context;
        // Each new instance runs once immediately. AsyncTask requires execute to be called on the
        // main thread, so construction must happen there too.
        this.execute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        AdvertisingIdClient.Info info = null;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            DLog.i(TAG, "Advertiser ID: " + info.getId());
            DLog.i(TAG, "UUID: " + UUIDLogic.getInstance().get(context));
        } catch (Exception e) {
            DLog.e(TAG, e.getLocalizedMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // NOP
    }
}
