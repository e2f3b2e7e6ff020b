package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * 要約ページを開いた
 */
class FreeOpenSummaryPage(val newsID: Int?, val supplierID: Int?, val from: String, val sponsored: Boolean) : BrazeEvent
