/*
 * Stateless singleton implementing UserProfileEvent, whose one shared instance carries no data.
 */
package com.mellatro.model.valueobject.type

object UserProfileCloseBottomSheetEventType : UserProfileEvent
