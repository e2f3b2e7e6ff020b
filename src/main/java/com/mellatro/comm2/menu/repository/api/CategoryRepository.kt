/*
 * Declares a suspending fetch of one theme article page, starting from the optional cursor.
 */
package com.mellatro.comm2.menu.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.menu.model.ThemeArticleResponseModel

interface CategoryRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(cursor: String? = null): ThemeArticleResponseModel
}
