/*
 * Builds the LogsCommonEvent for opening a news summary page. The companion factory fills it from
 * a PickedNewsModel and a source string, adds the current user's account status, and leaves the
 * position, ad, module, theme and feed fields null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenSummaryPage(
        val newsID: Int,
        val supplierID: Int?,
        val type: String? = "",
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
) : LogsCommonEvent {

    companion object {
        @JvmStatic
        fun of(model: PickedNewsModel, from: String): OpenSummaryPage {
            // A missing news ID or publisher ID becomes 0, so events built here never carry a null
            // supplierID.
            val newsID = model.news ?: 0
            val supplierID = model.publisherId ?: 0
            // The temporary check runs before the paid check, so a temporary user who is also
            // flagged as paid is logged as "temporary".
            val status = if (UserLogic.instance.isTemporary) "temporary"
            else if (UserLogic.instance.isPaidUser) "paid"
            else "free"

            return OpenSummaryPage(
                    newsID = newsID,
                    supplierID = supplierID,
                    type = "news",
                    from = from,
                    status = status,
                    position = null,
                    carouselPosition = null,
                    adId = null,
                    moduleId = null,
                    themeId = null,
                    feedSectionId = null,
                    feedContentId = null
            )
        }
    }
}
