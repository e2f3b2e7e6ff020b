package com.mellatro.ui

/**
 * Action.
 *
 */
fun interface Action {
    /**
     * アクションの処理.
     */
    fun run()
}
