/*
 * Holds a page of archive modules plus the cursor for requesting the next page.
 */
package com.mellatro.model.entity.enterprise

import com.mellatro.model.dto.common.PagingNextCursor

data class ArchiveEntity(
    val modules: List<ArchiveModuleEntity>,
    override val nextCursor: String?
) : PagingNextCursor
