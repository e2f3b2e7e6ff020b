/*
 * Implements Device on top of the application Context. Package info is read once at construction,
 * and it feeds both user-agent strings, the build number and the version name. Advertising queries
 * go through advertisingInfo, which calls Play services and returns null after logging any of four
 * caught failures, one of them being a call from the main thread. advertisingTrackingIsEnabled
 * makes that Play services call twice, once for the id and once for the limit flag.
 */
package com.mellatro.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.mellatro.common.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

class DeviceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : Device {

    /**
     * Read once, at construction, for the app's own package with flags 0.
     */
    private val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * The app token comes first, e.g. "SpeedaMellaTro/120 Dalvik/2.1.0 (...)".
     */
    override val userAgent: String =
        "SpeedaMellaTro/${info.versionCode} ${System.getProperty("http.agent")}"

    /**
     * The app token goes after the base agent here, the reverse of userAgent. A null original
     * falls back to the JVM http.agent property.
     */
    override fun webViewUserAgent(originalWebViewUserAgent: String?): String =
        "${
            originalWebViewUserAgent ?: System.getProperty("http.agent")
        } SpeedaMellaTro/${info.versionCode}"

    override fun appBuildNumber(): Int = info.versionCode

    /**
     * The !! throws NullPointerException if the package has no versionName.
     */
    override fun appVersionName(): String = info.versionName!!

    override fun remotePushIsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    override fun advertisingId(): String? = advertisingInfo()?.id

    /**
     * Returns false without an id. Otherwise it returns the negation of isLimitAdTrackingEnabled, which needs a
     * second Play services call.
     */
    override fun advertisingTrackingIsEnabled(): Boolean {
        val id = advertisingId()
        return when {
            // If the second lookup fails and yields null, the result is also false.
            id.isNullOrEmpty() -> false
            else -> advertisingInfo()?.isLimitAdTrackingEnabled?.not() ?: false
        }
    }

    override fun toClipboard(value: String?) {
        // A null or empty value leaves the clipboard unchanged.
        if (value.isNullOrEmpty()) return
        val cm =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has an empty label and stores the value as plain text.
        cm.setPrimaryClip(ClipData.newPlainText("", value))
    }

    private fun advertisingInfo(): AdvertisingIdClient.Info? {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: IOException) {
            Logger.e("Google Play Servicesにアクセスできない（バージョンが古い場合など）", e)
        } catch (e: IllegalStateException) {
            Logger.e("メインスレッドから呼んでいる", e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger.e("GooglePlayServicesNotAvailableException", e)
        } catch (e: GooglePlayServicesRepairableException) {
            Logger.e("GooglePlayServicesRepairableException", e)
        }
        return null
    }
}
