/*
 * Hosts the mute list. onCreate inflates the layout and shows a back button. It then places a
 * MuteFragment created with newInstance(true) into the content container and logs that the screen
 * was opened.
 */
package com.mellatro.view.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.ActivityMuteBinding;
import com.mellatro.tracking.action.impl.OpenMuteUser;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.library.MuteFragment;

public class EditMuteActivity extends ActivityBase {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity.getApplicationContext(), EditMuteActivity.class));
    }

    private ActivityMuteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMuteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.showBackButton(this);

        MuteFragment fragment = MuteFragment.newInstance(true);
        // replace runs on every onCreate, including after recreation, so any fragment already in
        // the container is swapped for this new instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();

        MellaTroApplication.getInstance().analytics.sendLog(new OpenMuteUser(), false);
    }
}
