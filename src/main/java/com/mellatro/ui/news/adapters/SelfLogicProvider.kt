package com.mellatro.ui.news.adapters

import com.mellatro.logic.SelfLogic

/**
 * Supplies the SelfLogic singleton through a function-typed private object.
 */
private object SelfLogicProvider : () -> SelfLogic {
    override fun invoke(): SelfLogic = SelfLogic.getInstance()
}
