/*
 * Video progress checkpoints, each pairing a percentage with its fraction, e.g. 25 and 0.25f.
 */
package com.mellatro.model

enum class VideoProgressType(val progress: Int, val multiplier: Float){
    PROGRESS_START(0, 0.0f),
    PROGRESS_25(25, 0.25f),
    PROGRESS_50(50, 0.5f),
    PROGRESS_75(75, 0.75f),
    PROGRESS_COMPLETE(100, 1.0f)
}
