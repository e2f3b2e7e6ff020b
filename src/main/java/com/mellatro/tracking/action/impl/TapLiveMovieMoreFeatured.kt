package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_liveMovie_more_featured
 * 番組放送後橋渡しサムネイルタップ
 */
class TapLiveMovieMoreFeatured : LogsCommonEvent
