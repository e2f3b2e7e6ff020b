/*
 * Button click event that also carries a profile model, which stays mutable after posting.
 */
package com.mellatro.event.profile

import com.mellatro.bus.event.common.ButtonClickEvent
import com.mellatro.model.ProfileModel

class SimplifiedProfileEvent<T>(from: Class<T>, resourceId: Int, var model: ProfileModel)
: ButtonClickEvent(from, resourceId)
