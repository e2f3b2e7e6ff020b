package com.mellatro.event.live

import com.mellatro.model.UserModel

/** コメント選択イベント **/
class LiveCommentSelectEvent(val userModel: UserModel?)
