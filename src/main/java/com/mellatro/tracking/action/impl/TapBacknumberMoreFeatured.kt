/*
 * A field-less tap event; as a plain class, its instances compare by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapBacknumberMoreFeatured : LogsCommonEvent
