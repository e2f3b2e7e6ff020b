/*
 * A LogsCommonEvent for opening a news item's web page, with OpenSummaryPage's fields minus type.
 * It has no factory, so every field without a default must be passed, even as null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenWebPage(
        val newsID: Int,
        val supplierID: Int?,
        val from: String? = "",
        val status: String? = "",
        val sponsored: Boolean? = false,
        val position: Int?,
        val carouselPosition: Int?,
        val adId: String?,
        val moduleId: String?,
        val themeId: String?,
        val feedSectionId: String?,
        val feedContentId: String?
) : LogsCommonEvent
