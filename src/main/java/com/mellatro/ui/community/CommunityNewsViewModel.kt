/*
 * Fetches community news for one community and exposes the results and HTTP errors as LiveData.
 * fetchCommunityNews builds a request DTO and collects the repository flow in viewModelScope. Each
 * emitted entity is posted to communityNewsDto together with the request's from value. An
 * HttpErrorTypeException handled through catching with errorState is posted to loadingError.
 */
package com.mellatro.ui.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.dto.enterprise.CommunityNewsRequestDto
import com.mellatro.model.entity.enterprise.PickedSummaryEntity
import com.mellatro.model.valueobject.community.CommunityNewsSortType
import com.mellatro.repository.CommunityNewsRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class CommunityNewsViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val communityNewsRepository: CommunityNewsRepository
) : ViewModel() {

    private val _communityNewsDto = MutableLiveData<CommunityNewsItemsDto>()
    val communityNewsDto: LiveData<CommunityNewsItemsDto> = _communityNewsDto

    private val _loadingError = MutableLiveData<Throwable>()
    val loadingError: LiveData<Throwable> = _loadingError

    fun fetchCommunityNews(
        communityId: Int,
        from: String?,
        sortType: CommunityNewsSortType,
        limit: Int
    ) {
        val dto = CommunityNewsRequestDto(
            communityId = communityId,
            sort = sortType,
            from = from,
            limit = limit
        )

        // Each call starts a separate collection, and earlier ones keep running until they finish
        // or the ViewModel is cleared. postValue delivers only the latest value if several arrive
        // before the main thread handles them.
        communityNewsRepository.fetchCommunityNews(dto).onEach { res ->
            _communityNewsDto.postValue(
                CommunityNewsItemsDto(
                    entity = res,
                    from = from
                )
            )
        }.catching(errorState) { it: HttpErrorTypeException ->
            _loadingError.postValue(it)
            false
        }.launchIn(viewModelScope)
    }

    /**
     * Carries the from argument back with each result so an observer can match the result to its
     * request.
     */
    data class CommunityNewsItemsDto(
        val entity: PickedSummaryEntity,
        val from: String?
    )
}
