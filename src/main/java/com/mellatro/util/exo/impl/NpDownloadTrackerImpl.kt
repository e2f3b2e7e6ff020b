/*
 * Tracks ExoPlayer downloads in a map keyed by media URI, answers state and free-space queries
 * from it, and starts or removes downloads. Construction registers a DownloadManager listener and
 * then fills the map from the persisted download index; the listener keeps the map current and
 * turns each change into a bus event. A download request goes through StartDownloadDialogHelper,
 * which prepares a DownloadHelper. Once it is prepared, the helper either shows a confirmation
 * dialog or proceeds at once, posting a pre-start event and sending an add-download intent to
 * ExoDownloadService. Only one dialog helper is held at a time, and a new request releases the
 * previous one.
 */
package com.mellatro.util.exo.impl

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING
import com.google.android.exoplayer2.offline.Download.STATE_FAILED
import com.google.android.exoplayer2.offline.Download.STATE_QUEUED
import com.google.android.exoplayer2.offline.Download.STATE_REMOVING
import com.google.android.exoplayer2.offline.Download.STATE_STOPPED
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadHelper.Callback
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.Util
import com.mellatro.R
import com.mellatro.bus.event.exo.DownloadPreStartEvent
import com.mellatro.bus.event.exo.DownloadStateChangeEvent
import com.mellatro.bus.event.exo.DownloadedMovieRemoveEvent
import com.mellatro.live.DownloadVideoParam
import com.mellatro.live.ExoDownloadService
import com.mellatro.live.NetworkSettingType
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.util.exo.NpDownloadTracker
import com.mellatro.util.exo.NpExoDownloadManager
import java.io.File
import java.io.IOException
import java.util.HashMap

class NpDownloadTrackerImpl(
        private val context: Context,
        npDownloadManager: NpExoDownloadManager
) : NpDownloadTracker {
    private val downloads = HashMap<Uri, Download>()
    private val downloadIndex: DownloadIndex =
            npDownloadManager.downloadManager.downloadIndex
    /**
     * The helper for the most recent download request; it is replaced and the old one released on
     * each new request that passes the check in toggleDownload.
     */
    private var startDownloadDialogHelper: StartDownloadDialogHelper? = null

    init {
        // The listener is registered before the index is read, so later state changes reach the
        // same map that loadDownloads fills.
        npDownloadManager.downloadManager.addListener(DownloadManagerListener())
        loadDownloads()
    }

    override fun isEnoughAvailableStorage(totalDownloadDateSize: Long): Boolean {
        // Free space must be strictly greater than the requested size: needing 500 bytes with
        // exactly 500 free returns false.
        return getAvailableSize() > totalDownloadDateSize * 1
    }

    override fun isDownloadedCompleted(uri: Uri): Boolean {
        return downloads[uri]?.state == STATE_COMPLETED
    }

    override fun isDownloading(uri: Uri): Boolean {
        // True for any tracked state except failed, including completed and removing; an untracked
        // URI gives false.
        return downloads[uri]?.state?.let { it != STATE_FAILED } ?: false
    }

    override fun toggleDownload(
            activity: Activity,
            downloadableModel: LiveDownloadableModel,
            extension: String,
            needConfirmNetwork: Boolean
    ) {
        val uri = Uri.parse(downloadableModel.downloadMovieUrl)
        val name = uri.toString()
        // Only an untracked URI starts a new flow; a failed entry stays in the map until removed,
        // so tapping again does not retry it here.
        if (downloads[uri] == null) {
            // Releases the previous helper's DownloadHelper so an earlier, unfinished preparation
            // does not stay held.
            startDownloadDialogHelper?.release()
            val helper = getDownloadHelper(uri, extension)
            startDownloadDialogHelper = StartDownloadDialogHelper(
                    activity, helper, name, downloadableModel, needConfirmNetwork
            )
        }
    }

    override fun removeDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        // Legacy entries were downloaded through Android's system DownloadManager, so they are
        // removed there by id and their file is deleted directly.
        if (downloadLiveMovieModel.isLegacyResource) {
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
                .remove(downloadLiveMovieModel.downloadId)
            File(downloadLiveMovieModel.filePath).delete()
        } else {
            val uri = Uri.parse(downloadLiveMovieModel.url)
            // Only URIs present in the map are removed; an untracked URI is a no-op, and the final
            // false sends the intent without starting the service in the foreground.
            downloads[uri]?.let {
                DownloadService.sendRemoveDownload(
                        context,
                        ExoDownloadService::class.java,
                        it.request.id,
                        false
                )
            }
        }
    }

    override fun getDownloadRequest(uri: Uri): DownloadRequest? {
        val exoDownload = downloads[uri]
        return exoDownload?.let {
            // Failed downloads report no request, so callers treat them the same as absent ones.
            if (it.state == STATE_FAILED) null else it.request
        }
    }

    private fun loadDownloads() {
        try {
            // The cursor is closed by use even if reading throws; an IOException ends loading and
            // keeps whatever entries were read before it.
            downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.download
                    // Entries are keyed by the request URI, the same key the listener and all
                    // lookups use, so the URI string parsed in toggleDownload must match it
                    // exactly.
                    downloads[download.request.uri] = download
                }
            }
        } catch (ignored: IOException) {
        }
    }

    private fun getDownloadHelper(uri: Uri, extension: String): DownloadHelper {
        // The extension is a hint for inferring the type; only TYPE_OTHER (progressive media)
        // passes, and any other inferred type throws IllegalStateException out of toggleDownload.
        val type = Util.inferContentType(uri, extension)
        if (type != C.TYPE_OTHER) {
            throw IllegalStateException("Unsupported type: $type")
        }
        return DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri))
    }

    private fun startServiceWithAction(
            request: DownloadRequest,
            param: DownloadVideoParam = DownloadVideoParam.empty()
    ) {
        // The param is attached under the extra_network key for ExoDownloadService to read; false
        // means the service is not started in the foreground.
        val intent = DownloadService.buildAddDownloadIntent(
                context, ExoDownloadService::class.java, request, false
        ).putExtra("extra_network", param)

        context.startService(intent)
    }

    private inner class StartDownloadDialogHelper(
            activity: Activity,
            private val downloadHelper: DownloadHelper,
            private val name: String,
            private val downloadableModel: LiveDownloadableModel,
            private val isConfirmAny: Boolean = false
    ) : Callback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
        /**
         * OK routes to onClick, which starts the download; Cancel has no listener and only closes
         * the dialog.
         */
        private val builder =
                AlertDialog.Builder(activity)
                        .setTitle(R.string.exo_download_description)
                        .setPositiveButton(android.R.string.ok, this)
                        .setNegativeButton(android.R.string.cancel, null)

        /**
         * Initializers run in declaration order, so the optional message is set on the builder
         * before the view is inflated and preparation begins.
         */
        init {
            if (isConfirmAny) {
                builder.setMessage(R.string.menu_download_any_confirm)
            }
        }

        private val fragmentManager: FragmentManager
        private val dialogView: View

        init {
            // The activity must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            fragmentManager = (activity as FragmentActivity).supportFragmentManager
            dialogView = LayoutInflater.from(builder.context).inflate(R.layout.start_download_dialog, null)

            // Preparation starts last, so onPrepared always finds builder and dialogView already
            // initialized.
            downloadHelper.prepare(this)
        }

        fun release() {
            downloadHelper.release()
        }

        override fun onDismiss(dialogInterface: DialogInterface) {
            downloadHelper.release()
        }

        // Callback implementation.
        override fun onPrepared(helper: DownloadHelper) {
            // With confirmation, the inflated view is shown in a dialog and the download waits for
            // OK; without it, the download starts as soon as preparation ends.
            if (isConfirmAny) {
                builder.setView(dialogView)
                builder.create().show()
            } else {
                proceedDownload(buildDownloadRequest())
            }
        }

        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            proceedDownload(buildDownloadRequest())
        }

        // Internal methods.
        fun proceedDownload(downloadRequest: DownloadRequest) {
            CoroutineBus.send(DownloadPreStartEvent(downloadableModel))
            // The choice is passed as the enum's ordinal inside DownloadVideoParam.
            val type = if (isConfirmAny) {
                NetworkSettingType.ANY
            } else {
                NetworkSettingType.DEFAULT
            }
            startDownload(
                    DownloadVideoParam(
                            type.ordinal,
                            downloadableModel.title,
                            downloadRequest.uri.toString(),
                            downloadableModel.liveMovieId
                    )
            )
        }

        private fun startDownload(param: DownloadVideoParam) {
            startServiceWithAction(buildDownloadRequest(), param)
        }

        private fun buildDownloadRequest(): DownloadRequest {
            // The URI string is passed as the request's data, encoded as UTF-8 bytes.
            return downloadHelper.getDownloadRequest(Util.getUtf8Bytes(name))
        }
    }

    private fun getAvailableSize(): Long {
        val stat =
                StatFs(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath)
        return (stat.blockSizeLong * stat.availableBlocksLong)
    }

    private inner class DownloadManagerListener : DownloadManager.Listener {
        override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
        ) {
            val uri = download.request.uri
            // The map is updated before events are sent, so subscribers that query the tracker see
            // the new state.
            downloads[uri] = download

            val status = when (download.state) {
                STATE_QUEUED -> {
                    DownloadLiveMovieModel.STATUS.QUEUED
                }
                STATE_STOPPED -> {
                    DownloadLiveMovieModel.STATUS.STOPPED
                }
                STATE_DOWNLOADING -> {
                    DownloadLiveMovieModel.STATUS.STARTED
                }
                STATE_COMPLETED -> {
                    DownloadLiveMovieModel.STATUS.COMPLETED
                }
                STATE_FAILED -> {
                    DownloadLiveMovieModel.STATUS.FAILED
                }
                STATE_REMOVING -> {
                    DownloadLiveMovieModel.STATUS.REMOVING
                }
                else -> {
                    DownloadLiveMovieModel.STATUS.FAILED
                }
            }
            // STOPPED produces no event; REMOVING sends only a removal event with the URI string,
            // and the other four send a state change carrying the id, URI, bytes downloaded so far
            // and mapped status.
            if (status == DownloadLiveMovieModel.STATUS.REMOVING) {
                CoroutineBus.send(DownloadedMovieRemoveEvent(uri.toString()))
            } else if (status == DownloadLiveMovieModel.STATUS.STARTED ||
                    status == DownloadLiveMovieModel.STATUS.QUEUED ||
                    status == DownloadLiveMovieModel.STATUS.COMPLETED ||
                    status == DownloadLiveMovieModel.STATUS.FAILED) {
                CoroutineBus.send(
                        DownloadStateChangeEvent(
                                download.request.id,
                                download.request.uri,
                                download.bytesDownloaded,
                                status
                        )
                )
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            // Dropping the entry makes the URI untracked again, so isDownloading turns false and
            // toggleDownload can start it anew.
            downloads.remove(download.request.uri)
        }
    }
}
