/*
 * Fetches the tab list for the settings tab by GET with no parameters, as a TabList.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.TabList;

/**
 * GET	設定タブ表示用タブ一覧	/self/settings/views
 */
public class SelfSettingsViewsComm extends CommBase<TabList> {

    public SelfSettingsViewsComm() {
        super(TabList.class);
    }

    public void getSettingsViews(CommListener<TabList> listener) {
        super.get(listener);
    }
}
