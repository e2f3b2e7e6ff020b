package com.mellatro.logic

import com.mellatro.comm.QueriesListComm
import com.mellatro.comm.RecommendationsComm
import com.mellatro.comm.RecommendationsQueriesComm
import com.mellatro.comm.SelfTimelinePutComm
import com.mellatro.comm.SelfTimelineStatusComm
import com.mellatro.comm.dto.CategorizedQueryList
import com.mellatro.comm.dto.CategorizedRecommendationList
import com.mellatro.comm.dto.MultiFollowRequestDto
import com.mellatro.comm.dto.QueryDtoList
import com.mellatro.comm.dto.TimelineStatusUpdateRequestDto
import com.mellatro.core.LogicToCommListener
import com.mellatro.model.entity.self.MyListEntity
import com.mellatro.repository.SelfRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TimelineLogic(
    private val scope: CoroutineScope,
    private val selfRepository: SelfRepository,
) {

    // Registers the singleton that LegacyModule provides for getInstance(), used where Hilt does
    // not inject.
    init {
        instance = this
    }

    /**
     * Each emission goes to onSuccess. catch also traps exceptions thrown from onSuccess inside
     * onEach and passes them to onFailure with null. Collection stops when scope is cancelled.
     */
    fun getMyList(from: Int?, listener: LogicListener<MyListEntity>) {
        selfRepository.getMyList(from)
            .onEach { listener.onSuccess(it) }
            .catch { listener.onFailure(it, null) }
            // the listeners touch their views, so the answer comes on the main thread
            .launchIn(scope + Dispatchers.Main)
    }

    fun getRecommendations(enableCache: Boolean, listener: LogicListener<CategorizedRecommendationList>) {
        // No query parameters are sent; only enableCache changes the request.
        val params: MutableMap<String, Any> = hashMapOf()
        val comm = RecommendationsComm()
        // LogicToCommListener adapts the comm callbacks to the logic listener.
        comm.get(enableCache, params, LogicToCommListener(listener))
    }

    fun getQueryRecommendations(listener: LogicListener<CategorizedQueryList>) {
        val comm = RecommendationsQueriesComm()
        comm.get(LogicToCommListener(listener))
    }

    fun getQueriesList(listener: LogicListener<QueryDtoList>) {
        val comm = QueriesListComm()
        comm.get(LogicToCommListener(listener))
    }

    /**
     * Sends the followed keywords and users that make up the new timeline.
     */
    fun createMyNews(dto: MultiFollowRequestDto, listener: LogicListener<Void>) {
        SelfTimelinePutComm().put(dto, LogicToCommListener(listener))
    }

    /**
     * Reports how far the timeline was read; the result is not awaited.
     */
    fun updateMyNewsStatus(headScore: Long) {
        SelfTimelineStatusComm().updateStatus(TimelineStatusUpdateRequestDto.of(headScore))
    }

    companion object {
        private lateinit var instance: TimelineLogic

        @JvmStatic
        fun getInstance(): TimelineLogic = instance
    }
}
