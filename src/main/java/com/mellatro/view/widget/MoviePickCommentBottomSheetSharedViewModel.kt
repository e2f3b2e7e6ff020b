/*
 * Shared view model that carries one-way signals between screens through LiveData, so each
 * observer reacts when a value is posted. The two fetch methods each launch a coroutine in
 * viewModelScope and run the repository call inside runCatching. Only a successful fetch posts a
 * result, so a failed fetch gives observers nothing. Every update uses postValue, so these methods
 * can be called off the main thread; several posts before the main thread runs may reach observers
 * as only the last value.
 */
package com.mellatro.view.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.movieSeries.repository.MovieSeriesRepository
import com.mellatro.comm2.news.repository.NewsRepository
import com.mellatro.model.PickedNewsModel
import com.mellatro.view.fragment.news.NewsArguments

import kotlinx.coroutines.launch

class MoviePickCommentBottomSheetSharedViewModel(
    private val newsRepository: NewsRepository,
    private val movieSeriesRepository: MovieSeriesRepository
) : ViewModel() {
    /**
     * Posts the fetched news model together with the fixed display arguments built below, so
     * observers receive both at once.
     */
    val shouldRefreshCommentBottomSheet = MutableLiveData<Pair<PickedNewsModel, NewsArguments>>()
    val shouldStartProgramBottomSheet = MutableLiveData<MovieSeriesDto>()
    /**
     * Starts as false, so observers read false until postShowLiveComment is called.
     */
    val shouldShowLiveComment = MutableLiveData(false)
    /**
     * Holds Unit because only the act of posting matters; the public property exposes it
     * read-only.
     */
    private val _shouldShowShareToCommunityBottomSheet = MutableLiveData<Unit>()
    val shouldShowShareToCommunityBottomSheet: LiveData<Unit>
        get() = _shouldShowShareToCommunityBottomSheet

    fun postShowLiveComment() {
        shouldShowLiveComment.postValue(true)
    }

    fun getNewsAndRequestRefreshCommentBottomSheet(newsId: Int) {
        viewModelScope.launch {
            // Any exception from get ends up in the failed Result, and no onFailure handler is
            // attached.
            newsRepository.runCatching {
                get(newsId)
            }.onSuccess { model ->
                val args = NewsArguments().apply {
                    from = ""
                    isShowPopular = true
                    orderAll = SortBy.SCORE
                    orderRecommend = SortBy.SCORE
                }
                shouldRefreshCommentBottomSheet.postValue(Pair(model, args))
            }
        }
    }

    fun getProgramAndRequestStartProgramBottomSheet(movieSeriesId: Int, movieId: Int) {
        viewModelScope.launch {
            movieSeriesRepository.runCatching {
                get(movieSeriesId, movieId)
            }.onSuccess {
                // Posts the fetched program unchanged; a failed fetch leaves the previous value in
                // place.
                shouldStartProgramBottomSheet.postValue(it)
            }
        }
    }

    fun postShowShareToCommunityBottomSheet() {
        _shouldShowShareToCommunityBottomSheet.postValue(Unit)
    }
}
