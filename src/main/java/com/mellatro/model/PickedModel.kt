/*
 * Base for feed items; type defaults to NEWS until a subclass overrides it.
 */
package com.mellatro.model

import java.util.Date

open class PickedModel : ModelBase() {
    var type: PickedModelType = PickedModelType.NEWS
    var picked: Date? = null
    var score: Long? = null
}
