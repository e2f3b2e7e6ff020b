/*
 * Settings event carrying a ProfileEntity; equality delegates to the entity's own equals.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.ProfileEntity

data class PrivacySettingProfileLoadCompleteEvent(val entity: ProfileEntity) : SettingsAndPrivacyEvent
