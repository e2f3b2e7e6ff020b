package com.mellatro.event.live

/** コメントフェッチ終了イベント **/
class LiveCommentFetchEndEvent
