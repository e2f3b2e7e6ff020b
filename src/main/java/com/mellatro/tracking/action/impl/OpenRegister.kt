/*
 * Log event for opening registration, built directly or flattened from RegisterTrackingParams
 * through the factory.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.util.tracking.RegisterTrackingParams

data class OpenRegister(
    val from: String?,
    val categoryId: String?,
    val userId: String?,
    val newsId: String?
) : LogsCommonEvent {

    companion object {
        /**
         * Every field built here is non-null: the name of param.from is lowercased, and category,
         * user and news go through toString().
         */
        @JvmStatic
        fun of(param: RegisterTrackingParams): OpenRegister {
            return OpenRegister(
                param.from.name.toLowerCase(),
                param.category.toString(),
                param.user.toString(),
                param.news.toString()
            )
        }
    }
}
