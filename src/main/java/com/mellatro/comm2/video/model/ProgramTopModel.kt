/*
 * Groups four sub-models into one serializable value; serialization works only when every field's
 * class is serializable too.
 */
package com.mellatro.comm2.video.model

import java.io.Serializable

data class ProgramTopModel (
        val featureVideoModel: FeatureVideoModel,
        val selectedVideoModel: SelectedVideosAreaModel,
        val nearFutureVideoModel: NearFutureVideoModel,
        val lineupModel: ProgramLineupModel
) : Serializable
