/*
 * ButtonClickEvent that also holds a user as an Integer, which may be null because the constructor
 * stores it unchecked.
 */
package com.mellatro.bus.event.timeline;

import com.mellatro.bus.event.common.ButtonClickEvent;

public class TemporaryUserFollowButtonClickEvent extends ButtonClickEvent {
    private Integer user;

    public TemporaryUserFollowButtonClickEvent(Class fromClazz, Integer user) {
        super(fromClazz);
        this.user = user;
    }


    public Integer getUser() {
        return user;
    }
}
