package com.mellatro.bus.event.common;

/**
 * Asks the activity to show a notice with a title and a message.
 */
public class NoticeEvent extends Event {
    private final String title;
    private final String message;

    public NoticeEvent(Class from, String title, String message) {
        super(from);
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
