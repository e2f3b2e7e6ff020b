/*
 * Loads the data for a featured screen and hands each result to observers through LiveData fields.
 * Most loaders run as coroutines in viewModelScope, while loadMedia uses a listener callback
 * instead. Failures are usually published as null rather than thrown, so observers must expect
 * null values. fetchTopSection loads the top section and the browsing history at the same time and
 * posts them together as one pair. handleNPUrl passes link classification to linkLogic and turns
 * the matching kinds of link into navigation events.
 */
package com.mellatro.ui.featured

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.comm2.featured.model.FeaturedSectionTopResponseModel
import com.mellatro.comm2.featured.model.FeaturedSectionsModel
import com.mellatro.comm2.featured.repository.api.FeaturedArticlesRepository
import com.mellatro.comm2.featured.repository.api.FeaturedSectionsRepository
import com.mellatro.comm2.featured.repository.api.FeaturedTopRepository
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepository
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.realm.model.BrowsingHistoryArticleModel

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class FeaturedViewModel(
    private val context: Context,
    private val originalArticleBrowsingHistoryRepository: OriginalArticleBrowsingHistoryRepository,
    private val featuredTopRepository: FeaturedTopRepository,
    private val featuredArticlesRepository: FeaturedArticlesRepository,
    private val featuredSectionsRepository: FeaturedSectionsRepository,
    private val linkLogic: LinkLogic
) : ViewModel() {

    /**
     * Receives the top section together with the browsing history; a failed top request gives null
     * as the first value, and a failed history request gives an empty list.
     */
    val onGetFirstSectionsData: MutableLiveData<Pair<FeaturedSectionTopResponseModel?, List<BrowsingHistoryArticleModel>>> = MutableLiveData()
    val shouldStartSummaryActivity = MutableLiveData<PickedNewsModel>()
    val shouldStartLiveMovieActivity = MutableLiveData<PickedLiveMovieModel>()
    val shouldStartNewsByIntent = MutableLiveData<Intent>()
    val shouldOpenSimpleWebUrl = MutableLiveData<String>()
    val topData: MutableLiveData<FeaturedSectionTopResponseModel> = MutableLiveData()
    val articlesData: MutableLiveData<List<PickedNewsModel>> = MutableLiveData()
    val sectionsData = MutableLiveData<Pair<FeaturedSectionsModel, Boolean>>()
    var libraryMediaNewsSectionData = MutableLiveData<LibraryNewsSectionDto>()

    /**
     * Holds only the latest page from the repository; each call replaces it rather than appending
     * to it.
     */
    private var articlesModel: List<PickedNewsModel> = listOf()
    private var sectionsModel: FeaturedSectionsModel? = null

    /**
     * next is passed to the repository unchanged; any exception posts null to articlesData instead
     * of a list.
     */
    fun getArticles(next: String?) {
        viewModelScope.launch {
            try {
                articlesModel = featuredArticlesRepository.get(next)
                articlesData.postValue(articlesModel)
            } catch (e: Exception) {
                articlesData.postValue(null)
            }
        }
    }

    fun fetchTopSection() {
        viewModelScope.launch {
            // supervisorScope stops one failing async child from cancelling its sibling. Each
            // await is wrapped in runCatching, so the pair is still posted when either request
            // fails.
            supervisorScope {
                val topRequest = async { featuredTopRepository.get() }
                val historyRequest = async { originalArticleBrowsingHistoryRepository.getHistory() }
                // Only a failure writes to topData here; a successful top response reaches
                // observers only through onGetFirstSectionsData.
                val topResponse = runCatching { topRequest.await() }.also { result ->
                    if (result.isFailure) topData.postValue(null)
                }
                val historyResponse = runCatching { historyRequest.await() }

                onGetFirstSectionsData.postValue(
                    Pair(
                        topResponse.getOrNull(),
                        historyResponse.getOrNull() ?: emptyList()
                    )
                )
            }
        }
    }

    /**
     * A success with a null result posts nothing, while a failure posts null.
     */
    fun loadMedia(context: Context, mediaId: Int) {
        PremiumContentsLogic.getMediaNewsSection(mediaId, SimpleLogicListener<LibraryNewsSectionDto>(context).success {
            it?.let {
                libraryMediaNewsSectionData.postValue(it)
            }
        }.failure {
            libraryMediaNewsSectionData.postValue(null)
        })
    }

    /**
     * A missing from marks the first page. For example, fetchSections() posts Pair(model, true),
     * and fetchSections(from = 3) posts Pair(model, false).
     */
    fun fetchSections(limit: Int = 3, from: Int? = null) {
        viewModelScope.launch {
            try {
                sectionsModel =
                    featuredSectionsRepository.get(limit, from)

                // If the repository returns null, nothing is posted and observers see no update.
                sectionsModel?.let { sectionsModel ->
                    val isFirst = from == null
                    sectionsData.postValue(Pair(sectionsModel, isFirst))
                }
            } catch (e: Exception) {
                sectionsData.postValue(null)
            }
        }
    }

    /**
     * Returns whatever linkLogic reports. Only news, scheme, live movie and simple web links post
     * an event, and only when needTransition is true. Every other kind of link is ignored by this
     * listener.
     */
    fun handleNPUrl(url: String, needTransition: Boolean = true): Boolean {
        return linkLogic.handleNPUrl(context, url, object : LinkLogic.DetectListener {
            override fun onDetectNewsUrl(response: PickedNewsModel) {
                if (needTransition)
                    shouldStartSummaryActivity.postValue(response)
            }

            override fun onDetectExternalAppUrl(intent: Intent) {}

            override fun onDetectUserUrl(response: UserModel) {}

            override fun onDetectNPSchemeUrl(intent: Intent) {
                if (needTransition)
                    shouldStartNewsByIntent.postValue(intent)
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                if (needTransition)
                    shouldStartLiveMovieActivity.postValue(response)
            }

            override fun onDetectLeafletUrl(url: String) {}

            override fun onDetectCmpUrl(url: String) {}

            override fun onDetectSimpleWebUrl(url: String) {
                if (needTransition)
                    shouldOpenSimpleWebUrl.postValue(url)
            }

            override fun onDetectFormUrl(formId: String) {}

            override fun onDetectLogging(url: String) {}

            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {}
        })
    }
}
