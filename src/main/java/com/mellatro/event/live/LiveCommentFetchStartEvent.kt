package com.mellatro.event.live

/** コメントフェッチ開始イベント **/
class LiveCommentFetchStartEvent
