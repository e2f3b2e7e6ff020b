/*
 * Room status defaulting to CLOSE, with a statistics flag and version.
 */
package com.mellatro.firebase.dto

import java.io.Serializable

class LiveStatusDto : Serializable {
    var status //ルームステータス
            : LiveRoomStatusType = LiveRoomStatusType.CLOSE
    var showStatistics = false
    var version = 0

}
