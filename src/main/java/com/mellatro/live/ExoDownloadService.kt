/*
 * Runs an ExoPlayer foreground download service whose notifications are titled from
 * DownloadVideoParam records kept per URI. Each start command reads a param from the
 * "extra_network" intent extra and stores it in paramMap under its uri. When a param is present,
 * it also resets the manager's network requirements from that param's setting type. The download
 * manager is shared through the application, and the listener is attached on first access and
 * removed in onDestroy. While downloads run, getForegroundNotification builds an averaged progress
 * notification, and the listener posts a separate notification under a fresh id whenever a
 * download completes or fails.
 */
package com.mellatro.live

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.util.exo.NpExoDownloadManager

/**
 * A service for downloading media.
 */
class ExoDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.exo_download_notification_channel_name,
    NULL_STRING_ID
) {

    /**
     * JOB_ID identifies the PlatformScheduler job; NULL_STRING_ID 0 is the "no string" marker,
     * which newNotificationBuilder reads as "set no title".
     */
    companion object {
        private const val JOB_ID = 1
        private const val CHANNEL_ID = "download_channel"
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val NULL_STRING_ID = 0

    }

    private lateinit var notificationHelper: DownloadNotificationHelper

    /**
     * Holds the param from the latest start command; the requirements getter reads it, so it must
     * be assigned before that getter runs.
     */
    private lateinit var param: DownloadVideoParam

    /**
     * Completion and failure notifications start at id 2, so they never replace the foreground
     * notification, which uses id 1. Each one takes a new id, so they stack rather than overwrite
     * each other.
     */
    private var nextNotificationId = FOREGROUND_NOTIFICATION_ID + 1

    /**
     * Being lazy, this registers the listener only once, on first access, and by then
     * downloadManagerListener, which is declared below, is already initialized.
     */
    private val exoDownloadManager: NpExoDownloadManager by lazy {
        MellaTroApplication.getInstance().exoDownloadManager.apply {
            downloadManager.addListener(downloadManagerListener)
        }
    }

    /**
     * Replaced by a copy on each start and never pruned; keys must match
     * download.request.uri.toString() for the lookups in the listener and in
     * buildProgressNotification to find a title.
     */
    private var paramMap = mapOf<String, DownloadVideoParam>()

    private val downloadManagerListener: DownloadManager.Listener =

        object : DownloadManager.Listener {
            override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
                super.onDownloadChanged(downloadManager, download, finalException)
                // An unknown URI falls back to the empty param, whose title is empty, so the
                // status string becomes the notification title.
                val param = paramMap[download.request.uri.toString()] ?: DownloadVideoParam.empty()
                // Only completed and failed states produce a notification; every other state
                // returns before anything is posted.
                val notification: Notification = when (download.state) {
                    Download.STATE_COMPLETED -> {
                        newNotificationBuilder(
                            this@ExoDownloadService,
                            R.drawable.zebra_white,
                            CHANNEL_ID,
                            param,
                            R.string.download_completed
                        ).build()
                    }
                    Download.STATE_FAILED -> {
                        newNotificationBuilder(
                            this@ExoDownloadService,
                            R.drawable.zebra_white,
                            CHANNEL_ID,
                            param,
                            R.string.download_failed
                        ).build()
                    }
                    else -> return
                }
                NotificationUtil.setNotification(
                    this@ExoDownloadService,
                    nextNotificationId++,
                    notification
                )
            }
        }


    override fun onCreate() {
        super.onCreate()
        notificationHelper = DownloadNotificationHelper(this, CHANNEL_ID)
    }

    override fun onDestroy() {
        exoDownloadManager.downloadManager.removeListener(downloadManagerListener)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing or foreign extra yields the empty param, which is still stored in paramMap
        // under the key "".
        val serializable = intent?.getSerializableExtra("extra_network")
        param = serializable as? DownloadVideoParam ?: DownloadVideoParam.empty()
        // Requirements come from the param assigned just above, so this must follow it. Each start
        // command that carries a param resets the requirements for every download in the manager.
        if (serializable is DownloadVideoParam) {
            exoDownloadManager.downloadManager.requirements = requirements
        }
        paramMap = paramMap + (param.uri to param)

        return super.onStartCommand(intent, flags, startId)
    }

    override fun getDownloadManager(): DownloadManager = exoDownloadManager.downloadManager

    /**
     * Returns a scheduler only on API 21 and later; on older devices it returns null.
     */
    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PlatformScheduler(
            this,
            JOB_ID
        ) else null
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        return buildProgressNotification(downloads)
    }

    /** Returns a progress notification for the given downloads. */
    private fun buildProgressNotification(downloads: List<Download>): Notification {
        var totalPercentage = 0f
        var downloadTaskCount = 0
        var allDownloadPercentagesUnknown = true
        var haveDownloadedBytes = false
        var haveDownloadTasks = false
        var haveRemoveTasks = false
        // Ends as the URI of the last download with a known percentage, and that one param titles
        // the whole notification even when several downloads run. If there is no such download,
        // the key stays "" and matches only an entry stored for a missing extra.
        var requestUriKey = ""
        for (i in downloads.indices) {
            val download = downloads[i]
            if (download.state == Download.STATE_REMOVING) {
                haveRemoveTasks = true
                continue
            }
            if (download.state != Download.STATE_RESTARTING && download.state != Download.STATE_DOWNLOADING) {
                continue
            }
            haveDownloadTasks = true
            val downloadPercentage = download.percentDownloaded
            if (downloadPercentage != C.PERCENTAGE_UNSET.toFloat()) {
                allDownloadPercentagesUnknown = false
                totalPercentage += downloadPercentage
                requestUriKey = download.request.uri.toString()

            }
            haveDownloadedBytes = haveDownloadedBytes or (download.bytesDownloaded > 0)
            downloadTaskCount++
        }
        // Active downloads take precedence over removals; with neither, NULL_STRING_ID leaves an
        // untitled notification unless the param has a title.
        val stringId =
            if (haveDownloadTasks) R.string.download_in_progress else if (haveRemoveTasks) R.string.exo_download_removing else NULL_STRING_ID

        val param = paramMap[requestUriKey] ?: DownloadVideoParam.empty()

        val builder = newNotificationBuilder(
            this,
            R.drawable.zebra_white,
            CHANNEL_ID,
            param,
            stringId
        )

        // The bar is indeterminate only when no download reports a percentage but at least one has
        // received bytes.
        if (haveDownloadTasks) {
            builder.setProgress(
                100,
                (totalPercentage / downloadTaskCount).toInt(),
                allDownloadPercentagesUnknown && haveDownloadedBytes
            )
        } else {
            // With no active downloads, for example when only removals are running, an
            // indeterminate bar is shown.
            builder.setProgress(100, 0, true)
        }

        builder.setOngoing(true)
        builder.setShowWhen(false)
        return builder.build()
    }

    /**
     * Without a param title, the string resource becomes the title, unless it is NULL_STRING_ID.
     * With a param title, that title is used, the string resource becomes the content text, and
     * the notification auto-cancels when tapped.
     */
    private fun newNotificationBuilder(
        context: Context,
        smallIcon: Int,
        channelId: String,
        param: DownloadVideoParam,
        titleStringId: Int
    ): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)

        when {
            param.title.isNullOrEmpty() -> {
                if (titleStringId != NULL_STRING_ID) {
                    notificationBuilder
                        .setContentTitle(context.resources.getString(titleStringId))
                }
            }
            else -> {
                notificationBuilder
                    .setAutoCancel(true)
                    .setContentTitle(param.title)
                    .setContentText(resources.getString(titleStringId))
            }
        }
        return notificationBuilder
    }

    /**
     * The DEFAULT setting restricts downloads to unmetered networks; every other setting type
     * allows any network connection.
     */
    private val requirements: Requirements
        get() {
            return when (NetworkSettingType.of(param.settingType)) {
                NetworkSettingType.DEFAULT -> {
                    Requirements(Requirements.NETWORK_UNMETERED)
                }
                else -> {
                    Requirements(Requirements.NETWORK)
                }
            }
        }
}
