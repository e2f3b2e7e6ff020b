/*
 * Names the three kinds of user activity: viewing news, commenting and receiving a like.
 */
package com.mellatro.model.activity

enum class ActivityDataType {
    VIEW_NEWS,
    COMMENT,
    RECEIVED_LIKE
}
