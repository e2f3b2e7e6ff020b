/*
 * Holds a message to show on screen, its code and status, a log text and an activation window that
 * Activatable reads through two getters.
 */
package com.mellatro.model

import java.util.Date

/** 画面へ出力するためのメッセージ情報を保持するModel.  */
class ResponseMessageModel : ModelBase(), Activatable {

    var serialVersionUID: Long = 1L
    var created: Date? = null
    var activated: Date? = null
    var deactivated: Date? = null
    /** 表示メッセージのステータス  */
    var status: Int? = null
    /** 表示メッセージコード  */
    var code: String? = null
    /** 表示タイトル  */
    var displayTitle: String? = null
    /** 表示メッセージ内容  */
    var displayMessage: String? = null
    /** ログ出力メッセージ内容  */
    var message: String? = null

    /**
     * These getters return the activated and deactivated fields as they are, so setting those
     * fields changes what the getters return.
     */
    override val activatedDate: Date?
        get() = activated

    override val deactivatedDate: Date?
        get() = deactivated
}
