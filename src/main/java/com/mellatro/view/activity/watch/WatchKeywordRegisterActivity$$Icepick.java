/*
 * Saves the activity's from field into a Bundle and restores it from one, so that value survives
 * the activity being recreated. Both directions use the key "from" and run the base injector's
 * logic as well. Restore does nothing when the Bundle is null.
 */
package com.mellatro.view.activity.watch;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WatchKeywordRegisterActivity$$Icepick<T extends WatchKeywordRegisterActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap();
    private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.watch.WatchKeywordRegisterActivity$$Icepick.", BUNDLERS);

    @Override
    public void restore(T t, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        t.from = (String) H.getString(bundle, "from");
        super.restore(t, bundle);
    }

    @Override
    public void save(T t, Bundle bundle) {
        super.save(t, bundle);
        H.putString(bundle, "from", t.from);
    }
}
