package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * 番組上部の番組詳細リンクタップ
 */
data class TapFeaturedDescriptionProgramTop(val programId: Int?,
                                            val movieId: Int?,
                                            val liveStatus: String?
) : LogsCommonEvent
