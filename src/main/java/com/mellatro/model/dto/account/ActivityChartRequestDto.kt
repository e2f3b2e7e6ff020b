/*
 * Carries activity chart request fields and flattens them into a string map.
 */
package com.mellatro.model.dto.account

import com.mellatro.model.valueobject.account.ActivityDataType

data class ActivityChartRequestDto(
    val dataType: ActivityDataType,
    val from: String?,
    val unit: String
) {
    fun toMap(): Map<String, String> =
        mutableMapOf("dataType" to dataType.name).apply {
            // A null from adds no key.
            from?.let { put("from", it) }
            put("unit", unit)
        }
}
