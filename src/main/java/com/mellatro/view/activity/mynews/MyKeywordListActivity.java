/*
 * Opens a screen with the activity_follow_list layout and puts a MyKeywordListFragment in its
 * container; start launches it from another activity.
 */
package com.mellatro.view.activity.mynews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mellatro.R;
import com.mellatro.view.fragment.mynews.MyKeywordListFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts MyKeywordListFragment, the list of followed keywords.
 */
@AndroidEntryPoint
public class MyKeywordListActivity extends Hilt_MyKeywordListActivity {

    public static void start(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, MyKeywordListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, MyKeywordListFragment.newInstance())
                .commit();
        }
    }
}
