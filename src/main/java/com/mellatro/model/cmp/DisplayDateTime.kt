package com.mellatro.model.cmp

import com.mellatro.model.ModelBase

/**
 * Both fields start null and stay so unless set; readers must handle null.
 */
class DisplayDateTime : ModelBase() {
    var plainValue: String? = null
    var displayValue: String? = null
}
