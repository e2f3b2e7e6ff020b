package com.mellatro.comm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of an error response: the message to show the user and the message text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommErrorObject {
    private String displayMessage;
    private String messageText;

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }
}
