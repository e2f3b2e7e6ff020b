/*
 * Hosts a header and two fragments. onCreate inflates the layout, binds the header, records an
 * open event, and on first creation adds a viewless data-provider fragment plus a list fragment in
 * the container. Other code reaches the provider's data through getDataProvider, which finds that
 * fragment by its tag, so it depends on the fragment having been added or restored.
 */
package com.mellatro.view.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.logic.Tracking;
import com.mellatro.provider.AbstractDataProvider;
import com.mellatro.util.message.Actions;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.settings.TabSettingsDataProviderFragment;
import com.mellatro.view.fragment.settings.TabSettingsListFragment;
import com.mellatro.view.widget.header.Header;

public class TabSettingsActivity extends ActivityBase {

    private static final String FRAGMENT_LIST_VIEW = "recyclerView view";
    private static final String FRAGMENT_TAG_DATA_PROVIDER = "data provider";

    /**
     * The intent only names the component, so it is built from the application context, while the
     * calling activity performs the start.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), TabSettingsActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.header)
    Header header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabsettings);
        // Binding must follow setContentView, because the header is looked up in the content that
        // call installs.
        ButterKnife.bind(this);

        header.showBackButton(this);

        Tracking.send(Actions.OPEN_EDIT_TAB);
        Tracking.trackByReproAndFirebase(Actions.OPEN_EDIT_TAB);

        // After recreation the fragment manager restores both fragments itself, so adding them
        // again would create duplicates under the same tags.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(new TabSettingsDataProviderFragment(), FRAGMENT_TAG_DATA_PROVIDER)
                    .commit();
            getSupportFragmentManager().beginTransaction()
                    .add(com.google.android.material.R.id.container, TabSettingsListFragment.newInstance(), FRAGMENT_LIST_VIEW)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check skips teardown if the header was never bound or has already been cleared.
        if (header != null) {
            header.destroy();
            header.removeAllViews();
            header = null;
        }
        super.onDestroy();
    }

    public AbstractDataProvider getDataProvider() {
        return ((TabSettingsDataProviderFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG_DATA_PROVIDER)).getDataProvider();
    }
}
