/*
 * Saves the listed MainActivity fields into a Bundle and reads them back, one key per field, so
 * the activity's state survives recreation. Both methods go through the shared helper H, which is
 * built once per class with the class-qualified prefix and the BUNDLERS map. Save writes the
 * superclass state first and then these fields; restore sets these fields first and then hands the
 * bundle to the superclass.
 */
package com.mellatro.view.activity.main

import android.os.Bundle
import com.mellatro.model.entity.common.SelfEntity
import icepick.Bundler
import icepick.Injector

class `MainActivity$$Icepick`<T : MainActivity> : Injector.Object<T>() {
    companion object {
        /**
         * Shared by every instance and never filled in here, so no custom bundler is registered
         * for any field.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * One helper for the whole class, carrying the class-qualified prefix that goes with each
         * field key below.
         */
        private val H = Injector.Helper("com.mellatro.view.activity.main.MainActivity\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, source: Bundle?) {
        // A null bundle means there is no saved state, so every field keeps its current value and
        // the superclass restore is skipped too.
        if (source == null) {
            return
        }
        // Each key string here must equal the one written in save; renaming only one side leaves
        // that field reading a key that was never stored.
        target.running = H.getBoolean(source, "running")
        target.headerShown = H.getBoolean(source, "headerShown")
        target.footerShown = H.getBoolean(source, "footerShown")
        target.isRestartActivity = H.getBoolean(source, "isRestartActivity")
        target.footerHeight = H.getInt(source, "footerHeight")
        target.headerHeight = H.getInt(source, "headerHeight")
        target.topBaseHeight = H.getInt(source, "topBaseHeight")
        target.tabHeight = H.getInt(source, "tabHeight")
        target.previousTabPosition = H.getInt(source, "previousTabPosition")
        target.queryId = H.getInt(source, "queryId")
        target.bookId = H.getInt(source, "bookId")
        target.bookArticleId = H.getInt(source, "bookArticleId")
        target.initTabPosition = H.getInt(source, "initTabPosition")
        target.initTabTheme = H.getString(source, "initTabTheme")
        target.initMainCommunityId = H.getInt(source, "initMainCommunityId")
        target.isDisableHeaderScroll = H.getBoolean(source, "isDisableHeaderScroll")
        target.isEnabledCommunity = H.getBoolean(source, "isEnabledCommunity")
        target.newsTabIsDefault = H.getBoolean(source, "newsTabIsDefault")
        // The nullable cast lets a stored null pass through, while a stored value of another type
        // would throw ClassCastException.
        target.cachedSelf = H.getSerializable(source, "cachedSelf") as SelfEntity?
        target.isNotificationIntentHandled = H.getBoolean(source, "isNotificationIntentHandled")
        target.isBootTabEnterprise = H.getBoolean(source, "isBootTabEnterprise")
        target.isE2EFlavor = H.getBoolean(source, "isE2EFlavor")
        super.restore(target, source)
    }

    override fun save(target: T, destination: Bundle) {
        // Superclass state goes in first, mirroring restore, where the superclass reads last.
        super.save(target, destination)
        H.putBoolean(destination, "running", target.running)
        H.putBoolean(destination, "headerShown", target.headerShown)
        H.putBoolean(destination, "footerShown", target.footerShown)
        H.putBoolean(destination, "isRestartActivity", target.isRestartActivity)
        H.putInt(destination, "footerHeight", target.footerHeight)
        H.putInt(destination, "headerHeight", target.headerHeight)
        H.putInt(destination, "topBaseHeight", target.topBaseHeight)
        H.putInt(destination, "tabHeight", target.tabHeight)
        H.putInt(destination, "previousTabPosition", target.previousTabPosition)
        H.putInt(destination, "queryId", target.queryId)
        H.putInt(destination, "bookId", target.bookId)
        H.putInt(destination, "bookArticleId", target.bookArticleId)
        H.putInt(destination, "initTabPosition", target.initTabPosition)
        H.putString(destination, "initTabTheme", target.initTabTheme)
        H.putInt(destination, "initMainCommunityId", target.initMainCommunityId)
        H.putBoolean(destination, "isDisableHeaderScroll", target.isDisableHeaderScroll)
        H.putBoolean(destination, "isEnabledCommunity", target.isEnabledCommunity)
        H.putBoolean(destination, "newsTabIsDefault", target.newsTabIsDefault)
        H.putSerializable(destination, "cachedSelf", target.cachedSelf)
        H.putBoolean(destination, "isNotificationIntentHandled", target.isNotificationIntentHandled)
        H.putBoolean(destination, "isBootTabEnterprise", target.isBootTabEnterprise)
        H.putBoolean(destination, "isE2EFlavor", target.isE2EFlavor)
    }
}
