package com.mellatro.util.auth

import com.mellatro.app.MellaTroApplication
import com.mellatro.model.DeviceImpl

/**
 * The X-App-Hash of the legacy requests, made as the injected clients make it, for this device.
 */
class AppHashGenerator {
    private val generator by lazy {
        com.mellatro.legacy.AppHashGenerator(DeviceImpl(MellaTroApplication.getInstance()))
    }

    fun generate(): String = generator.generate(MellaTroApplication.getInstance())
}
