/*
 * Reads and replaces the user's tab configuration, with both the GET and the PUT typed to a
 * TabList response.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.TabList;
import com.mellatro.model.TabConfigDto;

import java.util.List;

public class SelfSettingsTabsComm extends CommBase<TabList> {

    public SelfSettingsTabsComm() {
        super(TabList.class);
    }

    /**
     * Returns version 2 to the base class in place of the inherited API version.
     */
    @Override
    protected Integer getAPIVersion() {
        return 2;
    }

    public void getTabSettings(CommListener<TabList> listener) {
        get(requestOfGet(), listener);
    }

    /**
     * The whole list of tab configs becomes the PUT body.
     */
    public void putTabSettings(List<TabConfigDto> tabs, CommListener<TabList> listener) {
        put(requestOfPut().withBody(tabs), listener);
    }
}
