/*
 * Opens the recommended picker list, hosting RecommendedPickerListFragment full-screen and logging
 * an OpenRecommendedPicker event that says where the open came from. Callers pass that origin as
 * the "from" extra. A VIEW deep link with no extra is logged as a banner open.
 */
package com.mellatro.view.activity.recommend;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.tracking.action.impl.OpenRecommendedPicker;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.recommend.RecommendedPickerListFragment;

/**
 * Activity showing the recommended picker list.
 *
 */
public class RecommendedPickerListActivity extends ActivityBase {

    public static void start(Activity context, String from) {
        Intent intent = new Intent(context, RecommendedPickerListActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Fragment variant: the result returns to the fragment under requestCode, and backing out
     * yields RESULT_FIRST_USER.
     */
    public static void start(Fragment context, String from, int requestCode) {
        Intent intent = new Intent(context.getContext(), RecommendedPickerListActivity.class);
        intent.putExtra("from", from);
        context.startActivityForResult(intent,
                requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String from = getIntent().getStringExtra("from");
        // An explicit origin wins and is lowercased, so "Home" logs as "home". The deep-link check
        // runs only when that extra is absent, and with neither, nothing is logged.
        if(from != null) {
            MellaTroApplication.getInstance().analytics.sendLog(new OpenRecommendedPicker(from.toLowerCase()), false);
        } else if(fromBanner()) {
            MellaTroApplication.getInstance().analytics.sendLog(new OpenRecommendedPicker("banner"), false);
        }

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecommendedPickerListFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_FIRST_USER);
        finish();
    }

    /**
     * Only a VIEW intent whose data URI has the "mellatro" scheme counts as a banner open. Any
     * other action, or a missing URI, gives false.
     */
    private boolean fromBanner() {
        if(Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            return uri != null && uri.getScheme().equals("mellatro");
        }
        return false;
    }

}
