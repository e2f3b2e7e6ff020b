package com.mellatro.model

/**
 * A gender choice: the value sent to the server and the label shown.
 */
class GenderModel(var value: String? = null, var label: String? = null) : ModelBase()
