/*
 * Contract for a read-more list item: a string-resource title and a click action.
 */
package com.mellatro.ui.controllers.topic

import androidx.annotation.StringRes

import com.mellatro.ui.Action

interface TopicCommentReadMoreItemViewModel {

    @get:StringRes val titleRes: Int

    fun onClick(): Action
}
