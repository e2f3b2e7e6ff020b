/*
 * The view model loads program sections, viewing history and live movies by id, and publishes each
 * result to its own MutableLiveData for observers. Every request runs in viewModelScope, so it is
 * cancelled when the view model is cleared. Results go out through postValue, which hands them to
 * the main thread; if several values are posted before it runs, only the last one is delivered.
 * The four pick methods follow one pattern: fetch a movie from LiveMoviesRepository, cast it to
 * PickedLiveMovieModel, combine it with caller context in a TransitAdMoviePickParam and post it to
 * moviePickStartData. No call order is required between the methods.
 */
package com.mellatro.ui.video

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.live.repository.LiveMoviesRepository
import com.mellatro.comm2.onefeed.model.VideoPickModuleModel
import com.mellatro.comm2.video.model.WholeProgramSectionModel
import com.mellatro.comm2.video.repository.api.VideoProgramViewingHistoryRepository
import com.mellatro.comm2.video.repository.dto.BrowsingMovieDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.repository.ProgramRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.live.TransitAdMoviePickParam
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Only fetchTop passes errorState, through catching. The other methods handle failures themselves
 * with runCatching, so their errors never reach errorState.
 */
class VideoProgramViewModel(
        private val errorState: ApiErrorState,
        private val programRepository: ProgramRepository,
        private val videoProgramViewingHistoryReposiytory: VideoProgramViewingHistoryRepository,
        private val liveMoviesRepository: LiveMoviesRepository
) : ViewModel() {
    val sectionData = MutableLiveData<WholeProgramSectionModel>()
    val pickedLiveMovieData = MutableLiveData<PickedLiveMovieModel>()
    /**
     * The caller's log parameter is paired with the fetched movie so that observers receive both
     * in one value.
     */
    val pickedLiveMovieDataFromFeed = MutableLiveData<Pair<PickedLiveMovieModel, AdditionalNewsLogParam>>()
    /**
     * All four pick methods post here, so an observer sees one stream whichever entry point
     * produced each value.
     */
    val moviePickStartData = MutableLiveData<TransitAdMoviePickParam>()
    val viewingHistoryData = MutableLiveData<BrowsingMovieDto>()

    /**
     * This is written only in fetchTop, each time the flow emits, and it holds the last section
     * model built.
     */
    private var wholeProgramSection: WholeProgramSectionModel? = null

    /**
     * Each emission from programRepository.fetch() is converted with WholeProgramSectionModel.from
     * and posted to sectionData. A flow that emits twice therefore posts twice, and observers end
     * with the latest section. Errors go to errorState through catching.
     */
    fun fetchTop() {
        programRepository.fetch()
            .onEach {
                wholeProgramSection = WholeProgramSectionModel.from(entity = it)
                sectionData.postValue(wholeProgramSection)
            }
            .catching(errorState)
            .onCompletion {
            }
            .launchIn(viewModelScope)
    }

    /**
     * The movie for liveVideoId is posted to pickedLiveMovieData. On failure nothing is posted and
     * the error is only logged.
     */
    fun getPickedLiveMovieModel(
            context: Context,
            liveVideoId: Int,
            movieSeriesId: Int
    ) {
            viewModelScope.launch {
                val pickedLiveMovieModel = runCatching {
                    liveMoviesRepository.get(liveVideoId)
                }

                pickedLiveMovieModel
                        .onSuccess {
                            // The cast runs inside onSuccess, outside runCatching, so a
                            // ClassCastException thrown here is not passed to onFailure.
                            pickedLiveMovieData.postValue(it as PickedLiveMovieModel)
                        }
                        .onFailure {
                            // TODO: エラーの種類に応じて処理を変えられるようにする
                            Log.e("javalog", "apiError:$it")
                        }
            }
    }

    /**
     * This works like getPickedLiveMovieModel, but posts the movie paired with
     * additionalNewsLogParam to pickedLiveMovieDataFromFeed. On failure nothing is posted and
     * nothing is logged.
     */
    fun getPickedLiveMovieModelFromFeed(liveVideoId: Int,
                                        additionalNewsLogParam: AdditionalNewsLogParam
    ) {
            viewModelScope.launch {
                val response = runCatching {
                    liveMoviesRepository.get(liveVideoId)
                }

                response
                        .onSuccess {
                            pickedLiveMovieDataFromFeed.postValue(Pair(it as PickedLiveMovieModel,additionalNewsLogParam))
                        }
                        .onFailure {
                            // TODO: エラーの種類に応じて処理を変えられるようにする
                        }
            }
    }

    /**
     * The repository result is posted unchanged to viewingHistoryData. On failure no value is
     * posted, so observers keep any earlier history.
     */
    fun getViewingHistory() {
            viewModelScope.launch {
                val viewingHistoryResponse = runCatching {
                    videoProgramViewingHistoryReposiytory.get()
                }

                viewingHistoryResponse
                        .onSuccess {
                            viewingHistoryData.postValue(it)
                        }
                        .onFailure {
                            Log.e("javalog", "api error$it")
                        }
            }
    }

    /**
     * The pick parameters come straight from the arguments. The first two constructor slots are
     * null and the sixth is an empty string, while carouselPosition fills the last slot. On
     * failure nothing is posted.
     */
    fun getPickedLiveAndStartMoviePick(
            videoId: Int,
            carouselPosition: Int,
            forbiddenReason: ForbiddenReasonType?,
            progress: Long,
            userId: Int,
            position: Int,
            attribute: FeedItemAttribute
    ) {
            viewModelScope.launch {
                val pickedLiveMovieModel = runCatching {
                    liveMoviesRepository.get(videoId)
                }

                pickedLiveMovieModel
                        .onSuccess {
                            moviePickStartData.postValue(TransitAdMoviePickParam(
                                    null,
                                    null,
                                    forbiddenReason,
                                    it as PickedLiveMovieModel,
                                    progress,
                                    "",
                                    userId,
                                    position,
                                    attribute,
                                    carouselPosition
                            ))
                        }
                        .onFailure {
                            // TODO: エラーの種類に応じて処理を変えられるようにする
                        }
            }
    }


    /**
     * In this overload the movie id, ad and forbidden reason come from videoPickModule, and the
     * last slot is null. The sixth slot holds the module's hashCode as a string, so two modules
     * that are equal under equals and hashCode give the same string.
     */
    fun getPickedLiveAndStartMoviePick(videoPickModule: VideoPickModuleModel,
                                       progress: Long,
                                       userId: Int,
                                       position: Int,
                                       attribute: FeedItemAttribute){
            viewModelScope.launch {
                val pickedLiveMovieModel = runCatching {
                    liveMoviesRepository.get(videoPickModule.video.id)
                }
                pickedLiveMovieModel
                        .onSuccess {
                            moviePickStartData.postValue(TransitAdMoviePickParam(
                                    null,
                                    videoPickModule.ad,
                                    videoPickModule.articleWithComment.forbiddenReason,
                                    it as PickedLiveMovieModel,
                                    progress,
                                    videoPickModule.hashCode().toString(),
                                    userId,
                                    position,
                                    attribute,
                                    null
                            ))
                        }
                        .onFailure {
                            // TODO: エラーの種類に応じて処理を変えられるようにする
                        }

            }
    }


    /**
     * The ad and carousel position come from listContentsAdMovieParam. The ad is placed in the
     * second slot, as in the videoPickModule overload.
     */
    fun getPickedLiveAndStartMoviePickTheme(
            listContentsAdMovieParam: ListContentsAdMovieParam,
            progress: Long,
            userId: Int,
            position: Int,
            attribute: FeedItemAttribute) {
        // When movieId is null, no coroutine is launched and no value is posted, so the call does
        // nothing.
        listContentsAdMovieParam.movieId
            ?.let { movieId ->
                viewModelScope.launch {
                    val pickedLiveMovieModel = runCatching {
                        liveMoviesRepository.get(movieId)
                    }
                    pickedLiveMovieModel
                        .onSuccess {
                            moviePickStartData.postValue(TransitAdMoviePickParam(
                                null,
                                listContentsAdMovieParam.feedAd,
                                listContentsAdMovieParam.forbiddenReason,
                                it as PickedLiveMovieModel,
                                progress,
                                listContentsAdMovieParam.feedAd.hashCode().toString(),
                                userId,
                                position,
                                attribute,
                                listContentsAdMovieParam.carouselPosition
                            ))
                        }
                        .onFailure {
                            // TODO: エラーの種類に応じて処理を変えられるようにする
                        }
                }
            }
    }

    /**
     * This method differs from the theme variant in three ways. The ad goes in the first slot from
     * inFeedAd instead of the second. The sixth slot takes uniqueId as given rather than a hash.
     * There is no userId parameter.
     */
    fun getPickedLiveAndStartBrandSeriesMoviePick(
        listContentsAdMovieParam: ListContentsAdMovieParam,
        progress: Long,
        position: Int,
        attribute: FeedItemAttribute) {
        // When movieId is null, the method returns without launching work, as in
        // getPickedLiveAndStartMoviePickTheme.
        listContentsAdMovieParam.movieId
            ?.let { movieId ->
                viewModelScope.launch {
                    val pickedLiveMovieModel = runCatching {
                        liveMoviesRepository.get(movieId)
                    }
                    pickedLiveMovieModel
                        .onSuccess {
                            moviePickStartData.postValue(TransitAdMoviePickParam(
                                listContentsAdMovieParam.inFeedAd,
                                null,
                                listContentsAdMovieParam.forbiddenReason,
                                it as PickedLiveMovieModel,
                                progress,
                                listContentsAdMovieParam.uniqueId,
                                -1,
                                position,
                                attribute,
                                listContentsAdMovieParam.carouselPosition
                            ))
                        }
                        .onFailure {
                            // TODO: エラーの種類に応じて処理を変えられるようにする
                        }
                }
            }
    }
}
