/*
 * Describes a call to action by its ActionType, with a label and link that default to empty
 * strings, plus a news id.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import com.mellatro.model.valueobject.legacy.ActionType

data class CallToActionDto(
        val type: ActionType,
        val label: String = "",
        val link: String = "",
        val newsId: Int
) : ModelBase()
