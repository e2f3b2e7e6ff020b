/*
 * A BrazeEvent with a required newsId and an optional supplierID.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class PaidArticleViewClose(
    val newsId: Int,
    val supplierID: Int?,
) : BrazeEvent
