package com.mellatro.extensions

import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic

/**
 * The user's state as logs give it: "temporary", "paid" or "free".
 */
val status: String
    get() = when {
        SelfLogic.getInstance().self.temporary -> "temporary"
        UserLogic.getInstance().isPaidUser -> "paid"
        else -> "free"
    }
