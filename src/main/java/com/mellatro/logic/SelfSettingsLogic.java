/*
 * Uploads the user's tab configuration and, once the server accepts it, starts a background
 * refetch. Failures are shown as an error dialog through the application instance and are not
 * reported back to the caller.
 */
package com.mellatro.logic;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SelfSettingsTabsComm;
import com.mellatro.comm.dto.TabList;
import com.mellatro.service.BackgroundFetcher;

public class SelfSettingsLogic {

    private static final SelfSettingsLogic INSTANCE = new SelfSettingsLogic();

    private SelfSettingsLogic() {
    }

    public static SelfSettingsLogic getInstance() {
        return INSTANCE;
    }

    public void updateTabSettings(TabList tabList) {
        // Passes false for suppressTabUpdateDialog, so the tab-update dialog is not suppressed
        // during the refetch.
        updateTabSettings(tabList, false);
    }

    public void updateTabSettings(TabList tabList, final boolean suppressTabUpdateDialog) {
        new SelfSettingsTabsComm().putTabSettings(tabList.tabConfigList(), new CommListener<TabList>() {
            @Override
            public void onSuccess(TabList model) {
                // The refetch starts only after a successful PUT. The fixed true and the caller's
                // suppress flag are passed through to the fetcher unchanged.
                MellaTroApplication.getInstance().getBackgroundFetcher()
                        .fetch(MellaTroApplication.getInstance(), true, suppressTabUpdateDialog);
            }

            @Override
            public void onFailure(Throwable error, TabList model) {
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }
}
