/*
 * Picked model for a dated header shown with a background colour.
 */
package com.mellatro.model.editors

import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType
import java.util.Date

class PickedHeaderDto : PickedModel() {
    lateinit var date: Date
    lateinit var header: String
    lateinit var backgroundColor: String

    /**
     * Tags each instance HEADER at construction; date must be set before it is read.
     */
    init {
        type = PickedModelType.HEADER
    }
}
