/*
 * A BrazeEvent with no fields, so only its type identifies it.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class OpenAppSelf : BrazeEvent
