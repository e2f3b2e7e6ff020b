/*
 * A BrazeEvent with required from and sponsored values and nullable newsID and supplierID.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class PaidOpenSummaryPage(
    val newsID: Int?,
    val supplierID: Int?,
    val from: String,
    val sponsored: Boolean
) : BrazeEvent
