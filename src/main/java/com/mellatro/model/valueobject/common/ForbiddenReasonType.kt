/*
 * Names reasons for refusing access, with NONE for no reason.
 */
package com.mellatro.model.valueobject.common

enum class ForbiddenReasonType {
    NONE,
    PAYMENT,  //課金プラン許可なし
    FOLLOW, //保護ユーザ許可なし
    REGISTER //ログイン・登録許可なし
}
