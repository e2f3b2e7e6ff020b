/*
 * Event holding a LockImageView target type plus the class given to Event; the final field is set
 * once in the constructor, without a null check.
 */
package com.mellatro.bus.event.lockimage;

import com.mellatro.bus.event.common.Event;
import com.mellatro.view.widget.LockImageView;

public class OpenLockImageEvent extends Event {
    private final LockImageView.TargetType targetType;

    public OpenLockImageEvent(Class fromClazz, LockImageView.TargetType targetType) {
        super(fromClazz);
        this.targetType = targetType;
    }

    public LockImageView.TargetType getTargetType() {
        return targetType;
    }
}
