/*
 * Playback milestones, each pairing a percentage with its fraction, for example 25 and 0.25.
 */
package com.mellatro.model.valueobject.video

enum class VideoProgressType(val progress: Int, val multiplier: Float) {
    PROGRESS_START(0, 0f),
    PROGRESS_25(25, .25f),
    PROGRESS_50(50, .5f),
    PROGRESS_75(75, .75f),
    PROGRESS_COMPLETE(100, 1f);
}
