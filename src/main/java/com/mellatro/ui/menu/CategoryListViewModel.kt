/*
 * Fetches one page of theme articles and routes it by cursor: a null cursor posts to
 * firstSectionsData, any other value to anotherSectionsData. Any Throwable from the repository
 * posts Unit to categoryFetchError and nothing else. Each call runs in its own coroutine in
 * viewModelScope.
 */
package com.mellatro.ui.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.menu.model.ThemeArticleResponseModel
import com.mellatro.comm2.menu.repository.api.CategoryRepository
import kotlinx.coroutines.launch

class CategoryListViewModel(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    var firstSectionsData = MutableLiveData<ThemeArticleResponseModel?>()
    var anotherSectionsData = MutableLiveData<ThemeArticleResponseModel?>()
    var categoryFetchError = MutableLiveData<Unit>()

    private var categoryResponseModel: ThemeArticleResponseModel? = null

    fun fetchCategory(cursor: String? = null) {
        viewModelScope.launch {
            try {
                categoryResponseModel = categoryRepository.get(cursor)
            } catch (e: Throwable) {
                categoryFetchError.postValue(Unit)
                return@launch
            }

            // Only null marks the first page; even an empty string cursor goes to
            // anotherSectionsData.
            if (cursor == null) {
                firstSectionsData.postValue(categoryResponseModel)
            } else {
                anotherSectionsData.postValue(categoryResponseModel)
            }
        }
    }
}
