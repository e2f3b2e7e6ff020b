/*
 * Lambda that asks the application instance to show its premium registration dialog.
 */
package com.mellatro.ui.news

import com.mellatro.app.MellaTroApplication

@Suppress("unused", "ObjectPropertyName")
val PremiumAction : () -> Unit = {
    MellaTroApplication.getInstance().showPremiumRegistrationDialog()
}
