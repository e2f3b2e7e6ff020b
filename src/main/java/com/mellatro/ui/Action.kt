package com.mellatro.ui

/**
 * Action.
 *
 */
interface Action {
    /**
     * アクションの処理.
     */
    fun run()
}
