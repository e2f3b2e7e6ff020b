/*
 * Holds two MutableLiveData values, an Int and a Boolean, that holders of the same ViewModel
 * instance can post and observe.
 */
package com.mellatro.view.widget

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContextMenuSharedViewModel(
    private val context: Context,
    private val keywordId: Int
) : ViewModel() {

    val shouldFollowKeyword = MutableLiveData<Int>()
    val isActivated = MutableLiveData<Boolean>()
}
