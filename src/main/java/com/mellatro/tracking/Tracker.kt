/*
 * Contract for sending an Action, URL-encoding it unless the caller says otherwise.
 */
package com.mellatro.tracking

import com.mellatro.tracking.action.Action

interface Tracker {
    fun send(action: Action, urlEncode: Boolean = true)
}
