/*
 * Declares paged reads of an organization's archive information and of the news in one archive
 * category, driven by a nullable cursor.
 */
package com.mellatro.repository

import com.mellatro.model.entity.enterprise.ArchiveCategorizedNewsListEntity
import com.mellatro.model.entity.enterprise.ArchiveEntity
import kotlinx.coroutines.flow.Flow

interface EnterpriseArchiveRepository {
    fun fetchInformation(organizationId: Int, nextCursor: String?): Flow<ArchiveEntity>
    /**
     * A caller that omits nextCursor gets null, and the implementation inherits this default.
     */
    fun fetchArchiveNews(organizationId: Int, categoriesId: Int, nextCursor: String? = null): Flow<ArchiveCategorizedNewsListEntity>
}
