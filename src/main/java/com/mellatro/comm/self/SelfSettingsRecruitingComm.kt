package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.model.UserRecruitingSettingModel

/**
 * リクルーティング設定
 */
class SelfSettingsRecruitingComm : CommBase<UserRecruitingSettingModel>(UserRecruitingSettingModel::class.java)
