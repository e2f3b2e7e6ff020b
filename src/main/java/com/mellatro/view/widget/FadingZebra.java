/*
 * Static shortcuts that create a new ZebraEffect on each call and show it, with or without a
 * finish listener.
 */
package com.mellatro.view.widget;

import android.content.Context;

public class FadingZebra {

    public static void show(Context activity) {
        new ZebraEffect().show(activity);
    }

    public static void show(Context activity, ZebraEffect.FinishEffectListener listener) {
        new ZebraEffect().show(activity, listener);
    }

}
