/*
 * Ties the inherited request methods to NotificationSettingList responses and adds no calls of its
 * own.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.NotificationSettingList;

public class SelfSettingsNotificationComm extends CommBase<NotificationSettingList> {

    public SelfSettingsNotificationComm() {
        super(NotificationSettingList.class);
    }
}
