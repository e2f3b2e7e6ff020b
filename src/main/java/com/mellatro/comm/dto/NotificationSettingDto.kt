/*
 * One notification setting: key, description and an on flag defaulting to false; clone narrows
 * super.clone() to this type.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

class NotificationSettingDto : ModelBase(), Cloneable {
    var key: String? = null
    var description: String? = null
    var isEnabled: Boolean = false

    public override fun clone(): NotificationSettingDto = super.clone() as NotificationSettingDto
}
