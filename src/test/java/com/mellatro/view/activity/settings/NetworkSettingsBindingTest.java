/*
 * Checks the data-binding wiring of the network settings screen and of a label-value adapter row.
 * The first test binds a NetworkSettingsViewModel to an inflated, detached layout. It follows the
 * notify-on-start-playback switch through direct field changes, a click, and attachment to an
 * activity. The second test builds NetworkSettingsActivity and one adapter row and takes the
 * binding of each. assertEveryFieldIsAViewUnder then requires that every public view field is set
 * and sits inside that root.
 */
package com.mellatro.view.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.databinding.ActivityNetworkSettingsBinding;
import com.mellatro.databinding.RowLabelValueBottomSheetTextOnlyBinding;
import com.mellatro.model.LabelValueDto;
import com.mellatro.ui.profile.data.LabelValueContextItems;
import com.mellatro.ui.profile.data.LabelValueContextMenuAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsBindingTest {

    @Test
    public void boundSwitchFollowsTheViewModelsField() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityNetworkSettingsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(app), R.layout.activity_network_settings, null, false);
        // The binding is registered on its root, so it can be found again from the view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        NetworkSettingsViewModel viewModel = new NetworkSettingsViewModel(new SavedStateHandle(), app);
        binding.setViewModel(viewModel);
        viewModel.isNotifyOnStartPlayback().set(false);
        // executePendingBindings applies the change at once, without waiting for a frame.
        binding.executePendingBindings();
        assertFalse(binding.notifyOnStartPlaybackSwitch.isChecked());

        viewModel.isNotifyOnStartPlayback().set(true);
        binding.executePendingBindings();
        assertTrue(binding.notifyOnStartPlaybackSwitch.isChecked());

        // The row's click action flips the field, and the rebind on the next frame shows it once
        // the root is on a screen.
        binding.notifyOnStartPlayback.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // 50 ms later the switch still shows the old value, because the rebind has not run while
        // the root has no window.
        assertTrue(binding.notifyOnStartPlaybackSwitch.isChecked());
        // A bare Activity is enough to put the root in a window.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(binding.notifyOnStartPlaybackSwitch.isChecked());
    }

    @Test
    public void anActivitysSetContentViewAndAnAdaptersRowInflateSetEveryBoundField() throws Exception {
        NetworkSettingsActivity activity = Robolectric.buildActivity(NetworkSettingsActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityNetworkSettingsBinding screen = DataBindingUtil.findBinding(content.getChildAt(0));
        assertNotNull(screen);
        assertEveryFieldIsAViewUnder(screen, content);

        List<LabelValueContextMenuAdapter.SimpleItemable> items = new ArrayList<>();
        items.add(new LabelValueContextMenuAdapter.OnlyText(new LabelValueDto("v", "Label"),
                LabelValueContextItems.Type.JOB_CATEGORY));
        // The click callback does nothing, as only inflation and binding are checked.
        LabelValueContextMenuAdapter adapter = new LabelValueContextMenuAdapter(items, (position, value, tag) -> { });
        // A detached FrameLayout serves as the parent, so the row can be inflated without a
        // RecyclerView.
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        // Binding position 0 fills the row from the OnlyText item, whose label is then read from
        // dialogBody.
        adapter.bindViewHolder(holder, 0);
        RowLabelValueBottomSheetTextOnlyBinding row = DataBindingUtil.getBinding(holder.itemView);
        assertNotNull(row);
        assertEveryFieldIsAViewUnder(row, (ViewGroup) holder.itemView);
        assertEquals("Label", row.dialogBody.getText().toString());
    }

    private static void assertEveryFieldIsAViewUnder(ViewDataBinding binding, ViewGroup root) throws Exception {
        int checked = 0;
        // The binding's runtime class is the generated implementation; its superclass declares the
        // public view fields, so those are the ones read.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) continue;
            checked++;
            View view = (View) field.get(binding);
            assertNotNull(field.getName(), view);
            // Walks up parents until the root; a null parent on the way means the view is not
            // inside this layout.
            for (View v = view; v != root; v = (View) v.getParent()) {
                assertNotNull(field.getName() + " is outside the layout", v.getParent());
            }
        }
        // At least two fields must have been found, so a class with none can't pass without
        // checking anything.
        assertTrue(checked >= 2);
    }
}
