package com.mellatro.ui.tab;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;

import com.mellatro.model.TabDto;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TabUpdateDialogCompleteTest {

    /** An editors tab change whose composition the server doesn't hold still hands its dialog to the caller. */
    @Test
    public void anEditorsTabChangeWhoseFetchFailsStillGivesTheDialog() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();

            // the seed holds no editors composition, so its fetch is answered not found
            TabDto tab = new TabDto();
            tab.setEditorsCompositionId(7);
            AtomicReference<DialogFragment> dialog = new AtomicReference<>();
            TabUpdateDialogFragment.newInstance(tab, 2, TabUpdateDialogFragment.Type.CHANGED_EDITORS_TAB, dialog::set);
            for (int i = 0; i < 40 && dialog.get() == null; i++) Thread.sleep(250);
            assertNotNull(dialog.get());
        } finally {
            server.stop();
        }
    }
}
