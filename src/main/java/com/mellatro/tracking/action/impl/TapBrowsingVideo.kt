/*
 * Log event sent when a browsing video is tapped; index is 0 unless the caller passes one.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapBrowsingVideo(val programId: Int,
                            val movieId: Int,
                            val index: Int = 0
) : LogsCommonEvent
