/*
 * Field-less LogsCommonEvent; each instance equals only itself under default equality.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class LoginLn : LogsCommonEvent
