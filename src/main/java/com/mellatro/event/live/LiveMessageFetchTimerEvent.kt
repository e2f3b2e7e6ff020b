package com.mellatro.event.live

/** コメントフェッチ、アクション時間取得イベント **/
class LiveMessageFetchTimerEvent(val movieCurrentPosition: Long)
