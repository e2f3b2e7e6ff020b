/*
 * Four modes with no data; code tells them apart only by constant.
 */
package com.mellatro.constants;

/**
 * SNSの認証タイプ
 */
public enum SocialAuth {
    ToPublish,
    ToConnect,
    // 新規ユーザ登録用
    ToSignUp,
    // SNSログイン用
    ToLogin
}
