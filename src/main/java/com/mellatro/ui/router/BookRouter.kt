/*
 * Returns the intent for the book summary screen of params.bookId and passes params.from along;
 * the context must resolve to an Activity or the cast throws.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.extensions.activityContext
import com.mellatro.model.dto.news.BookParamsDto
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.library.bookSummary.BookSummaryActivity

class BookRouter : Router<BookParamsDto> {
    override fun route(context: Context, params: BookParamsDto): Intent {
        return BookSummaryActivity.intent(
            context.activityContext() as Activity,
            params.bookId,
            params.from
        )
    }
}
