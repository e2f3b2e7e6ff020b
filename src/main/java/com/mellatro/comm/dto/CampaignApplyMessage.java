/*
 * Mutable ModelBase subclass that holds a title and a message for display. Each is read and
 * written through plain accessors with no checks, so either can be null.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.ModelBase;

/**
 * 表示用のタイトルとメッセージを持つ{@code CampaignApplyMessage}
 */
public class CampaignApplyMessage extends ModelBase {
    private String displayTitle;
    private String displayMessage;

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
