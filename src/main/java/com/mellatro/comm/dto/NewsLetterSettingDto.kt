/*
 * One newsletter setting: a key, its description and an on flag that defaults to false.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

class NewsLetterSettingDto : ModelBase() {
    var key: String? = null
    var description: String? = null
    var isEnabled: Boolean = false
}
