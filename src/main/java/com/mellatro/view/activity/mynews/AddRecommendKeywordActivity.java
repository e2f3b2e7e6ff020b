/*
 * Started for a result from a fragment: onCreate sets activity_follow_list and places
 * AddRecommendKeywordFragment in its container.
 */
package com.mellatro.view.activity.mynews;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mellatro.R;
import com.mellatro.view.fragment.mynews.AddRecommendKeywordFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts AddRecommendKeywordFragment; the caller reloads its list from the request code on return.
 */
@AndroidEntryPoint
public class AddRecommendKeywordActivity extends Hilt_AddRecommendKeywordActivity {

    /**
     * Using the fragment's startActivityForResult delivers the result to that fragment;
     * requireActivity throws if it is not attached.
     */
    public static void start(@NonNull Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireActivity(), AddRecommendKeywordActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);
        // Adding only on a fresh start avoids a duplicate, since the fragment manager restores the
        // fragment after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, AddRecommendKeywordFragment.newInstance())
                .commit();
        }
    }
}
