/*
 * Checks that the application object is `MellaTroApplication` and that the dependencies it
 * provides reach both the launcher activity and a fragment attached to it. The activity is built
 * from the launch intent and only created. Its two getters must then be non-null. A viewless
 * fragment is then added, and its two getters must be non-null as well.
 */
package com.mellatro.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyFragment;
import com.mellatro.view.activity.main.BootstrapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiltInjectionTest {

    @Test
    public void launcherActivityAndItsFragmentAreInjectedByTheApplicationsComponent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Created only, so that the fragment below is attached and created (and injected) without a view.
        BootstrapActivity activity = Robolectric.buildActivity(BootstrapActivity.class, launcher).create().get();
        assertSame(MellaTroApplication.class, app.getClass());
        assertNotNull(activity.getAppConfig());
        assertNotNull(activity.getCmpLogic());

        RuleAndPrivacyPolicyFragment fragment = new RuleAndPrivacyPolicyFragment();
        // With no container and a null tag, the fragment gets no view. `commitNow` runs the
        // transaction at once, so the asserts below see it attached and created.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        assertNotNull(fragment.getToCommunityStandard());
        assertNotNull(fragment.getToDeleteAccount());
    }
}
