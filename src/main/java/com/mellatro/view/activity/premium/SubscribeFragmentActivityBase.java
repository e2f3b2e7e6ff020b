/*
 * Base activity that launches an IntentSender for a result under request code 1005. It hands that
 * result's code and data to the listener registered in startSubscribeIntentSender. Results with
 * any other request code only reach the superclass.
 */
package com.mellatro.view.activity.premium;

import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.mellatro.view.activity.ActivityBase;

public class SubscribeFragmentActivityBase extends ActivityBase{

    public void startSubscribeIntentSender(@NonNull IntentSender pendingIntent, @NonNull SubscribeRequestListener listener) throws IntentSender.SendIntentException {
        // Only one listener is held, so a later call replaces the earlier one before its result
        // arrives.
        this.listener = listener;

        // 結果は onActivityResult で listener に渡す
        startIntentSenderForResult(pendingIntent, 1005, new Intent(),
                0, 0, 0);
    }

    private SubscribeRequestListener listener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1005:
                if(listener != null) {
                    listener.onGetResponse(resultCode, data);
                }
                break;
        }
    }

    public interface SubscribeRequestListener{
        void onGetResponse(int resultCode, Intent data);
    }
}
