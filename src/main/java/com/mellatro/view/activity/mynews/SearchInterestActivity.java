/*
 * Opens a screen that shows SearchInterestFragment in the activity_follow_list container, launched
 * plainly or for a result from an activity or a fragment.
 */
package com.mellatro.view.activity.mynews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mellatro.R;
import com.mellatro.view.fragment.mynews.SearchInterestFragment;
import com.mellatro.view.widget.header.Header;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts SearchInterestFragment, where users and keywords to follow are searched.
 */
@AndroidEntryPoint
public class SearchInterestActivity extends Hilt_SearchInterestActivity {

    /**
     * Bound by SearchInterestActivity_ViewBinding where the layout has a header.
     */
    Header header;

    /**
     * Every start overload builds its intent here, so an extra added in this method would reach
     * all launch paths.
     */
    public static Intent intent(@NonNull Activity activity) {
        return new Intent(activity, SearchInterestActivity.class);
    }

    public static void start(@NonNull Activity activity) {
        activity.startActivity(intent(activity));
    }

    public static void start(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    /**
     * Launching through the fragment sends the result to that fragment's onActivityResult;
     * requireActivity throws if the fragment is not attached.
     */
    public static void start(@NonNull Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireActivity()), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);
        // Added only when there is no saved state, since a recreated activity gets its fragment
        // back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, SearchInterestFragment.newInstance())
                .commit();
        }
    }
}
