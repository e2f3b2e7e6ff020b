/*
 * Enumerates the video ad types; only INFEED and COMMENT exist.
 */
package com.mellatro.model

// 動画広告のタイプ
enum class VideoAdType {
    INFEED,
    COMMENT
}
