/*
 * Builds a per-hour MD5 token from a fixed salt, the device user agent and the current UTC hour,
 * so the result stays the same within one hour and changes at the next.
 */
package com.mellatro.legacy

import android.content.Context
import com.mellatro.model.Device
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppHashGenerator(private val device: Device) {

    companion object {
        private const val salt = "APP_HASH_SALT_PLACEHOLDER"
    }

    fun generate(context: Context): String {
        val sdf = SimpleDateFormat("yyyyMMddHH", Locale.getDefault())
        // UTC keeps the ten-digit hour stamp the same for devices in different time zones.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val value = device.userAgent + sdf.format(Date())
        return HashUtils.toMd5(salt + value)
    }

}
