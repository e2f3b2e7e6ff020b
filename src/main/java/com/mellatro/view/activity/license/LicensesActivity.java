/*
 * Screen listing third-party libraries grouped by license: Apache, BSD and MIT. onCreate sets the
 * layout, binds the four views and then fills each list. Each init method collects string resource
 * ids in display order. makeLicenseText turns the ids into bulleted text, and the result is set on
 * that license's TextView.
 */
package com.mellatro.view.activity.license;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.widget.header.Header;

import java.util.ArrayList;
import java.util.List;

public class LicensesActivity extends ActivityBase {

    // FIELDS

    @BindView(R.id.header)
    Header header;

    /**
     * The three text views each receive one license group's bulleted list.
     */
    @BindView(R.id.apache_license_libraries)
    TextView apacheLicenseLibraries;

    @BindView(R.id.bsd_license_libraries)
    TextView bsdLicenselibraries;

    @BindView(R.id.mit_license_libraries)
    TextView mitLicenselibraries;

    // STATE MANAGEMENT

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licenses);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        initUIComponents();
    }

    // METHODS

    private void initUIComponents() {
        // The header gets a back button tied to this activity before the lists are filled.
        header.showBackButton(this);
        initApacheLicense();
        initBSDLicense();
        initMITLicense();
    }

    /**
     * Builds one line per id: a "・" bullet, the resolved string, then a newline. Null entries are
     * skipped. For ids resolving to "A" and "B" the result is "・A\n・B\n", with a trailing newline.
     * An empty list gives "".
     */
    private String makeLicenseText(final List<Integer> licenses) {
        final StringBuilder builder = new StringBuilder();
        for (final Integer license : licenses) {
            if (license == null) {
                continue;
            }
            builder.append("・");
            builder.append(getString(license));
            builder.append("\n");
        }
        return builder.toString();
    }

    private void initApacheLicense() {
        final List<Integer> licenses = new ArrayList<>();
        // The order of these adds is the order shown on screen; an id added twice is shown twice.
        licenses.add(R.string.license_advanced_recyclerview);
        licenses.add(R.string.license_android_image_cropper);
        licenses.add(R.string.license_observable_listview);
        licenses.add(R.string.license_butterknife);
        licenses.add(R.string.license_commons_codec);
        licenses.add(R.string.license_commons_collections);
        licenses.add(R.string.license_commons_io);
        licenses.add(R.string.license_commons_lang3);
        licenses.add(R.string.license_crashlytics);
        licenses.add(R.string.license_eventbus);
        licenses.add(R.string.license_exoplayer);
        licenses.add(R.string.license_expandable_textview);
        licenses.add(R.string.license_facebook);
        licenses.add(R.string.license_glide_transformation);
        licenses.add(R.string.license_icepick);
        licenses.add(R.string.license_jackson);
        licenses.add(R.string.license_expandable_textview);
        licenses.add(R.string.license_lx_indicator_view);
        licenses.add(R.string.license_lottie);
        licenses.add(R.string.license_material_spinner);
        licenses.add(R.string.license_okhttp);
        licenses.add(R.string.license_okio);
        licenses.add(R.string.license_pager_sliding);
        licenses.add(R.string.license_permissions_dispatcher);
        licenses.add(R.string.license_preview_seekbar);
        licenses.add(R.string.license_realm);
        licenses.add(R.string.license_recyclerviewpager);
        licenses.add(R.string.license_threeten);
        licenses.add(R.string.license_texture_videoview);
        licenses.add(R.string.license_volley);
        licenses.add(R.string.licence_gravitysnaphelper);
        licenses.add(R.string.license_flexbox_layout);
        licenses.add(R.string.license_flextools);
        apacheLicenseLibraries.setText(makeLicenseText(licenses));
    }

    /**
     * Three BSD entries, filled the same way as the Apache list.
     */
    private void initBSDLicense() {
        final List<Integer> licenses = new ArrayList<>();
        licenses.add(R.string.license_conceal);
        licenses.add(R.string.license_glide);
        licenses.add(R.string.license_stetho);
        bsdLicenselibraries.setText(makeLicenseText(licenses));
    }

    private void initMITLicense() {
        final List<Integer> licenses = new ArrayList<>();
        licenses.add(R.string.license_emoji);
        licenses.add(R.string.license_android_gif_drawable);
        // Two MIT entries, rendered like the other groups.
        mitLicenselibraries.setText(makeLicenseText(licenses));
    }

    // STATIC METHODS

    public static void start(final Activity activity) {
        // The intent is built with the application context, but it is started from the given
        // activity, so it launches within that activity's task.
        final Intent intent = new Intent(activity.getApplicationContext(), LicensesActivity.class);
        activity.startActivity(intent);
    }

}
