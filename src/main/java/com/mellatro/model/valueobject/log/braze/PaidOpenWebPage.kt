/*
 * Same field shape as PaidOpenSummaryPage: nullable newsID and supplierID, required from and
 * sponsored.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class PaidOpenWebPage(
    val newsID: Int?,
    val supplierID: Int?,
    val from: String,
    val sponsored: Boolean
) : BrazeEvent
