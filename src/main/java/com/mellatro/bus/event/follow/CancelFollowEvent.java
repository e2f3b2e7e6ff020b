/*
 * Has no fields and no superclass besides Object, so only its type carries meaning.
 */
package com.mellatro.bus.event.follow;

public class CancelFollowEvent {

    public CancelFollowEvent() {
    }
}
