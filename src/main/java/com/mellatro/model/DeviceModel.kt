package com.mellatro.model

/**
 * This device's id and push token, as registered with the server.
 */
class DeviceModel : ModelBase() {
    var deviceId: String? = null
    var token: String? = null
}
