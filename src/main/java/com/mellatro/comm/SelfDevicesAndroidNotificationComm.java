/*
 * Registers a device's notification token by wrapping the device id and token in a DeviceModel and
 * POSTing it as the body.
 */
package com.mellatro.comm;

import com.mellatro.model.DeviceModel;

/**
 * POST	通知トークン	/self/devices/android/notification
 */
public class SelfDevicesAndroidNotificationComm extends CommBase<Void> {

    public SelfDevicesAndroidNotificationComm() {
        super(Void.class);
    }

    public void post(String deviceId, String token, CommListener<Void> listener) {
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setDeviceId(deviceId);
        deviceModel.setToken(token);

        super.post(requestOfPost().withBody(deviceModel), listener);
    }
}
