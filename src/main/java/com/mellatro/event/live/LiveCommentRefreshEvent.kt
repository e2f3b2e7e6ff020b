package com.mellatro.event.live

/** コメント更新イベント **/
class LiveCommentRefreshEvent(val movieCurrentPosition: Long)
