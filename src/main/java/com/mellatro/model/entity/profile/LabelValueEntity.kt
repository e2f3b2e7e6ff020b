package com.mellatro.model.entity.profile

import java.io.Serializable

/**
 * A choice of a profile field: the value sent to the server and the label shown.
 */
data class LabelValueEntity(
    val value: String,
    val label: String
) : Serializable
