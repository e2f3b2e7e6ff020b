package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.main.MainActivity

class MainRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        // Starts the main screen itself, clearing the history above it.
        MainActivity.start(context)
        return Intent()
    }
}
