/*
 * Holds two required labels, nextPageLabel and headerLabel, extending ModelBase.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

data class LabelInfoDto(
        val nextPageLabel: String,
        val headerLabel: String
) : ModelBase()
