/*
 * Logging event with no fields, so its type alone tells events apart.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class HomeViewShowFeedView(): LogsCommonEvent{

    companion object {

        /**
         * JvmStatic lets Java code call of without going through Companion.
         */
        @JvmStatic
        fun of(): HomeViewShowFeedView {
            return HomeViewShowFeedView()
        }
    }
}
