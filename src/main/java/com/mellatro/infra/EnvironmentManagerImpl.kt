/*
 * Reports the build flavor and debug flag. Maps the environment name stored for the flavor to an
 * Environment, defaulting to PRODUCTION when no name matches.
 */
package com.mellatro.infra

import android.annotation.SuppressLint
import com.mellatro.legacy.Environment
import com.mellatro.model.EnvironmentManager
import com.mellatro.repository.local.EnvironmentDao
import java.util.Locale

class EnvironmentManagerImpl(private val dao: EnvironmentDao) : EnvironmentManager {

    lateinit var appConfig: AppConfig

    override val flavor: String by lazy { appConfig.flavor }

    override val isDebug: Boolean by lazy { appConfig.isDebug }

    /**
     * Must run before flavor, isDebug or current is used. Both values are cached on first read, so
     * a later call does not change them.
     */
    override fun init(flavor: String, isDebug: Boolean) {
        appConfig = AppConfig(flavor, isDebug)
    }

    @SuppressLint("DefaultLocale")
    override fun current(): Environment = Environment.values().firstOrNull {
        it.name == dao.find(flavor).uppercase(Locale.US)
    } ?: Environment.PRODUCTION


    data class AppConfig(val flavor: String, val isDebug: Boolean)
}
