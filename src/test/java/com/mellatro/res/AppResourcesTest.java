/*
 * Checks that the app theme can inflate a screen built from AppCompat and Material widgets, and
 * that three resource ids keep the exact numeric values other code relies on.
 */
package com.mellatro.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void appThemeInflatesAScreenWithItsLibraryWidgets() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before it is started, so it applies before onCreate;
        // AppCompatActivity requires an AppCompat theme at that point.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.setContentView(R.layout.activity_authentication);
        // setSupportActionBar gives the activity an action bar from the layout's toolbar, which is
        // checked for non-null below.
        activity.setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.addTab(tabs.newTab().setText(R.string.app_name));
        // The tab's text comes from the app_name string resource.
        assertEquals("MellaTro", tabs.getTabAt(0).getText().toString());
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void idsThatTheCodeWritesAsNumbersKeepTheirValues() {
        // ActivityMainBindingImpl and FragmentLiveMovieBindingImpl look these up by number;
        // UserActivity_ViewBinding finds its header by 0x7f09049a.
        assertEquals(2131365024, R.id.top_header);
        // These values must change only together with the code that writes them as numbers.
        assertEquals(2131362057, R.id.base_container);
        assertEquals(2131297434, R.fraction.header);
    }
}
