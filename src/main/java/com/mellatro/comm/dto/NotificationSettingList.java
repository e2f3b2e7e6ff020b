/*
 * ArrayList of NotificationSettingDto whose clone copies each element through the element's own
 * clone.
 */
package com.mellatro.comm.dto;

import com.annimon.stream.Stream;

import java.util.ArrayList;

/**
 * 通知設定のList
 */
public class NotificationSettingList extends ArrayList<NotificationSettingDto> {
    private static final long serialVersionUID = 1L;

    /**
     * Builds a fresh list of cloned elements in the same order, instead of ArrayList's shallow
     * copy that would share the element objects with this list.
     */
    @Override
    public NotificationSettingList clone(){
        NotificationSettingList newList = new NotificationSettingList();
        Stream.of(this).forEach(notificationSettingDto -> newList.add(notificationSettingDto.clone()));
        return newList;
    }
}
