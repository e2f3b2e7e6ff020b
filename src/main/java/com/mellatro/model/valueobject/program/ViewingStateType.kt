/*
 * Tracks viewing progress: not viewed, viewing, finished, or an unsupported value.
 */
package com.mellatro.model.valueobject.program

enum class ViewingStateType {
    /**
     * 未視聴
     */
    NOT_VIEWING,
    /**
     * 視聴中
     */
    VIEWING,
    /**
     * 視聴完了
     */
    FINISHED,
    /**
     * 未対応
     */
    UNKNOWN
}
