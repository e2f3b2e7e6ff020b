/*
 * Hosts a MyListFragment in the R.id.container slot of the activity_follow_list layout. start()
 * launches the screen, and onCreate sets the layout before adding the fragment once.
 */
package com.mellatro.view.activity.mynews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.mellatro.R;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.mynews.MyListFragment;

public class MyListActivity extends ActivityBase {

    public static void start(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, MyListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_follow_list);

        initUIComponents();
    }

    private void initUIComponents() {
        commitFragment();
    }

    private void commitFragment() {
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding another would stack a second MyListFragment; this check skips the transaction
        // in that case.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, MyListFragment.newInstance());
        fragmentTransaction.commit();
    }

}
