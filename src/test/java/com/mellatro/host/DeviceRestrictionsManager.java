package com.mellatro.host;

import android.content.RestrictionsManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowRestrictionsManager;

/**
 * Robolectric's RestrictionsManager answers null where a device with no managed configuration
 * answers an empty Bundle (which AppConfig reads at the app's start); this shadow answers as the
 * device does. Named in robolectric.properties.
 */
@Implements(RestrictionsManager.class)
public class DeviceRestrictionsManager extends ShadowRestrictionsManager {
    @Implementation
    @Override
    protected Bundle getApplicationRestrictions() {
        Bundle restrictions = super.getApplicationRestrictions();
        return restrictions == null ? new Bundle() : restrictions;
    }
}
