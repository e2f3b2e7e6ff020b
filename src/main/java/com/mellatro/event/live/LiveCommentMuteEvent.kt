package com.mellatro.event.live

import com.mellatro.model.UserModel

/** コメントミュートイベント **/
class LiveCommentMuteEvent(val userModel: UserModel?)
