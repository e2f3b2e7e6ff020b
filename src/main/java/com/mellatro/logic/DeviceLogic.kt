/*
 * Builds the device identifiers sent for notification registration, and removes a device's
 * registration from Firebase messaging and from the server. Both paths take the device id from
 * UUIDLogic.
 */
package com.mellatro.logic

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import com.mellatro.comm.self.SelfDeviceDeleteComm
import com.mellatro.core.LogicToCommListener
import com.mellatro.model.dto.self.DevicesRequestDto

object DeviceLogic {

    /**
     * [note]
     * 通知関係の情報を保持しているDTOを組み立てるメソッド.
     */
    @JvmStatic
    fun buildDevicesRequestDto(context: Context): DevicesRequestDto {
        val settings = SelfLogic.getInstance().settings
        // An unset setting counts as false.
        val restrictAdId = settings.restrictAdId ?: false

        // This call blocks while querying Play services and throws on the main thread, so callers
        // must run it in the background.
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

        var advertisingId: String? = null
        // The ad id is withheld only when both flags are set; for example, limited tracking with
        // restrictAdId false still sends the id.
        if (!(adInfo.isLimitAdTrackingEnabled && restrictAdId)) {
            advertisingId = adInfo.id
        }
        val deviceId    = getDeviceId(context)

        return DevicesRequestDto(
                advertisingId,
                deviceId
        )
    }

    /**
     * デバイス情報消す. 通信を伴うので非同期.
     */
    fun deleteDevice(context: Context, listener: LogicListener<Void>) {

        // Firebaseから削除する
        FirebaseMessaging.getInstance().deleteToken()
        // サーバから削除する
        val deviceId = getDeviceId(context)
        val comm = SelfDeviceDeleteComm()
        // Firebase token deletion above is not awaited, so only the server delete reports to the
        // listener.
        comm.delete(deviceId, LogicToCommListener(listener))
    }

    private fun getDeviceId(context: Context): String {
        return UUIDLogic.getInstance().get(context)
    }
}
