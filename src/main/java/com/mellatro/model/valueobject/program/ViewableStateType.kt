/*
 * Describes how a program may be viewed: free, partly free, premium-only, or unsupported.
 */
package com.mellatro.model.valueobject.program

enum class ViewableStateType {
    /**
     * 無料視聴可
     */
    FREE,
    /**
     * 動画の一部が無料で視聴可能
     */
    PARTIAL_FREE,
    /**
     * プレミアム加入者のみ
     */
    PREMIUM,
    /**
     * 未対応
     */
    UNKNOWN
}
