/*
 * Holds one member's participation status with its creation and update times; every field is
 * nullable and starts unset.
 */
package com.mellatro.firebase.dto

import java.io.Serializable

class LiveMemberDto : Serializable {
    var status //参加ステータス
            : LiveMemberStatusType? = null
    var createdDate //参加ステータスの作成日時
            : Long? = null
    var updatedDate //参加ステータスの更新日時
            : Long? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
