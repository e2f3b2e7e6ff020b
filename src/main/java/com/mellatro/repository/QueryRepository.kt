/*
 * Sends or cancels a query by id, each as a Flow of Unit.
 */
package com.mellatro.repository

import kotlinx.coroutines.flow.Flow

interface QueryRepository {

    /**
     * 質問を送信する
     */
    fun postQuery(queryId: Int): Flow<Unit>

    /**
     * 質問を取消する
     */
    fun deleteQuery(queryId: Int): Flow<Unit>
}
