package com.mellatro.model

import java.io.Serializable

/**
 * A choice of a profile field: the value sent to the server and the label shown.
 */
class LabelValueDto(val value: String, val label: String) : Serializable
