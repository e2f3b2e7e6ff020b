/*
 * Hands out the activity hosting a CommentReplyFragment each time it is called, as a function
 * value.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import android.app.Activity

internal class ActivityProvider(private val fragment: CommentReplyFragment) : () -> Activity {

    override fun invoke(): Activity {
        // requireActivity throws IllegalStateException if the fragment is not attached when
        // invoked.
        return fragment.requireActivity()
    }
}
