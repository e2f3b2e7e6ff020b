package com.mellatro.view.activity.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;

import com.mellatro.R;
import com.mellatro.databinding.ActivityNetworkSettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsBindingTest {

    @Test
    public void boundSwitchFollowsTheViewModelsField() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityNetworkSettingsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(app), R.layout.activity_network_settings, null, false);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        NetworkSettingsViewModel viewModel = new NetworkSettingsViewModel(new SavedStateHandle(), app);
        binding.setViewModel(viewModel);
        viewModel.isNotifyOnStartPlayback().set(false);
        binding.executePendingBindings();
        assertFalse(binding.notifyOnStartPlaybackSwitch.isChecked());

        viewModel.isNotifyOnStartPlayback().set(true);
        binding.executePendingBindings();
        assertTrue(binding.notifyOnStartPlaybackSwitch.isChecked());

        // The row's click action flips the field, and the rebind on the next frame shows it.
        binding.notifyOnStartPlayback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.notifyOnStartPlaybackSwitch.isChecked());
    }
}
