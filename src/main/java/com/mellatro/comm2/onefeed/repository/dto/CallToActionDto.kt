/*
 * Holds a call-to-action's type, label, link and news id; label and link default to empty.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ActionType
import com.mellatro.model.ModelBase

data class CallToActionDto(
    val type: ActionType,
    val label: String = "",
    val link: String = "",
    val newsId: Int
) : ModelBase()
