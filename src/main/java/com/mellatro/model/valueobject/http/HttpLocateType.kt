/*
 * Five constants, one chosen per request to pick which group of API addresses it uses.
 */
package com.mellatro.model.valueobject.http

/**
 * 取得するAPIのURLの振り分け
 */
enum class HttpLocateType {
    NoAuth,
    DefaultV1,
    DefaultV2,
    WebDefaultV1,
    Image,
}
