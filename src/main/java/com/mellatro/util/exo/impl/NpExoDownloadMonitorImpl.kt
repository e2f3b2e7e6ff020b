/*
 * Mirrors download events from a coroutine bus into stored DownloadLiveMovieModel records through
 * DownloadMovieModelLogic. start launches one collector that routes pre-start events to insert,
 * state changes to update and remove events to delete. Each successful store write is followed by
 * a matching event sent back on the same bus. Updates share statusMap, so a repeated state for the
 * same unique id causes no write.
 */
package com.mellatro.util.exo.impl

import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.bus.event.exo.DownloadEventAfterUpdatedDb
import com.mellatro.bus.event.exo.DownloadPreStartEvent
import com.mellatro.bus.event.exo.DownloadStateChangeEvent
import com.mellatro.bus.event.exo.DownloadedMovieAfterRemoveEvent
import com.mellatro.bus.event.exo.DownloadedMovieRemoveEvent
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.util.exo.NpExoDownloadMonitor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NpExoDownloadMonitorImpl(
    private val downloadMovieModelLogic: DownloadMovieModelLogic
) :
    NpExoDownloadMonitor {

    // Last seen task state per download id, used to skip repeated state events
    private var statusMap: Map<String?, DownloadLiveMovieModel.STATUS> = mutableMapOf()

    /**
     * The first element the bus flow delivers is dropped, and the rest are narrowed to
     * CoroutineBusEvent.
     */
    var subscription: Flow<CoroutineBusEvent> =
        CoroutineBus.bus.asFlow().drop(1).filter { it is CoroutineBusEvent }
            .map { it as CoroutineBusEvent }

    @ExperimentalStdlibApi
    override fun start() {
        // GlobalScope ties the collector to no lifecycle, and each call to start adds another
        // collector that handles every event again.
        GlobalScope.launch {
            subscription.collect {
                // Event types other than these three are ignored.
                when (it) {
                    is DownloadPreStartEvent -> insertMovie(it.downloadableModel)
                    is DownloadStateChangeEvent -> updateMovie(it)
                    is DownloadedMovieRemoveEvent -> deleteMovie(it)
                }
            }
        }
    }

    private fun deleteMovie(it: DownloadedMovieRemoveEvent) {
        // If no record matches the uri, nothing is deleted and no after-remove event is sent.
        downloadMovieModelLogic.findByMovieUri(it.uri)?.let { model ->
            downloadMovieModelLogic.delete(model)
            CoroutineBus.send(DownloadedMovieAfterRemoveEvent(model))
        }
    }

    @ExperimentalStdlibApi
    private fun insertMovie(model: LiveDownloadableModel) {
        // Size and unique id are left unset here and are filled in by later state-change updates.
        val downloadLiveMovieModel = DownloadLiveMovieModel(
            liveMovieId = model.liveMovieId,
            coverImageUrl = model.coverImageUrl,
            title = model.title,
            description = model.description,
            status = DownloadLiveMovieModel.STATUS.INITIALIZED.status,
            url = model.downloadMovieUrl
        )
        downloadMovieModelLogic.insertOrUpdate(downloadLiveMovieModel)
        CoroutineBus.send(DownloadEventAfterUpdatedDb(downloadLiveMovieModel))
    }

    @ExperimentalStdlibApi
    private fun updateMovie(event: DownloadStateChangeEvent) {
        // A missing id reads as null, so the first event for an id always passes; a second
        // DOWNLOADING for id "a" right after the first is skipped.
        if (statusMap[event.uniqueId] != event.taskState) {
            downloadMovieModelLogic.findByMovieUri(event.uri.toString())?.let {
                it.movieSize = event.size
                it.status = event.taskState.status
                it.uniqueId = event.uniqueId
                downloadMovieModelLogic.insertOrUpdate(it)
                CoroutineBus.send(DownloadEventAfterUpdatedDb(it))
            }
        }
        // The state is recorded even when no record matched the uri.
        statusMap = statusMap.plus(Pair(event.uniqueId, event.taskState))
    }
}
