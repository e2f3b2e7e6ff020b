package com.mellatro.model.cmp

import com.mellatro.model.ModelBase

/**
 * Same shape as DisplayDateTime: a plain value and a display value, both nullable.
 */
class DisplayType : ModelBase() {
    var plainValue: String? = null
    var displayValue: String? = null
}
