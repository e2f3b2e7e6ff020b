/*
 * Log event with no fields; its class alone identifies the tap.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class FeaturedViewTapBacknumberFeaturedMore : LogsCommonEvent
