package com.mellatro.event.live

import com.mellatro.model.UserModel

/** ユーザメニュー選択イベント **/
class LiveUserMenuSelectEvent(val userModel: UserModel?)
