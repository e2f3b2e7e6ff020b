/*
 * Records and looks up whether a news article has been read, using repository flows that are
 * launched in the given scope. The overloads that take an ObservableField do not return a result;
 * they write it into that binding field whenever the flow emits.
 */
package com.mellatro.ui.usecase

import androidx.databinding.ObservableField
import com.mellatro.repository.NewsFeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single

class ReadArticleUseCase(
        private val repository: NewsFeedRepository,
        val scope: CoroutineScope
) {

    fun alreadyRead(newsId: Int) {
        repository.addReadArticleLocal(newsId).launchIn(scope)
    }

    fun alreadyRead(newsId: Int, field: ObservableField<Boolean>) {
        repository.addReadArticleLocal(newsId).onEach {
            field.set(true)
        }.launchIn(scope)
    }

    fun isRead(newsId: Int?): Boolean {
        if (newsId == null) {
            return false
        }
        var isRead = false
        // Blocks the calling thread until the flow completes; single() throws if the flow emits no
        // value or more than one.
        runBlocking {
            isRead = repository.isRead(newsId).single()
        }
        return isRead
    }

    fun isRead(newsId: Int, field: ObservableField<Boolean>) {
        repository.isRead(newsId).onEach {
            field.set(it)
        }.launchIn(scope)
    }

}
