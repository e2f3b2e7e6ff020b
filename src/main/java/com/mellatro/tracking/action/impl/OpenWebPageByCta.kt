/*
 * Common log event holding nullable news and supplier IDs plus type, origin and status strings
 * that default to empty.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenWebPageByCta(
    val newsID: Int?,
    val supplierID: Int?,
    val type: String? = "",
    val from: String? = "",
    val status: String? = ""
) : LogsCommonEvent
