/*
 * Button click event for profile editing that passes its sender class and resource id straight to
 * the base.
 */
package com.mellatro.event.profile

import com.mellatro.bus.event.common.ButtonClickEvent

class EditProfileEvent<T>(from: Class<T>, resourceId: Int)
: ButtonClickEvent(from, resourceId)
