package com.mellatro.event.live

/** LIVEを通知するイベント **/
class LiveNotificationEvent(
    val liveMovieId: Int,
    val title: String,
    val message: String
)
