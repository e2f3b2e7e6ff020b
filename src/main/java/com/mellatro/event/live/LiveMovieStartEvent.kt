package com.mellatro.event.live

/** 動画開始通知イベント **/
class LiveMovieStartEvent
