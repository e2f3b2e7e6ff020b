/*
 * Chooses the paging direction through a time-ordered list.
 */
package com.mellatro.model.valueobject.common

enum class PagingDirectionType {
    BACKWARD, // 過去に遡る
    FORWARD // 最新に近づく
}
