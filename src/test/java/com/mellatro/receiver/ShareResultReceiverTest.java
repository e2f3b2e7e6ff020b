package com.mellatro.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.ShareLogic;
import com.mellatro.logic.TwitterShareLogic;
import com.mellatro.model.Analytics;
import com.mellatro.model.ShareModel;
import com.mellatro.tracking.action.impl.ShareWithActionSheet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareResultReceiverTest {

    @Test
    public void theAppPickedInTheShareSheetReachesShareResultReceiver() throws Exception {
        // The share logs that the app sends, kept.
        List<ShareWithActionSheet> logs = new ArrayList<>();
        MellaTroApplication.getInstance().analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
                new Class<?>[] {Analytics.class}, (proxy, method, args) -> {
                    if (args != null && args[0] instanceof ShareWithActionSheet) logs.add((ShareWithActionSheet) args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareLogic(new TwitterShareLogic()).invoke(activity, new ShareModel("Markets rally as rates hold", "https://example.com/articles/101", ""));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The system's share sheet tells the app which app the user picked.
        IntentSender sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        sender.sendIntent(activity, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity")), null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, logs.size());
        assertEquals("com.twitter.android", logs.get(0).getControl());
    }
}
