/*
 * Callback that receives the position whenever the snapped item changes.
 */
package com.mellatro.ui.views.recyclerview.listener

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
