/*
 * Maps build flavors to backend environments and gives each environment its base URLs for API,
 * contents, web, creator API, mooc and academia. initial turns a flavor string into a starting
 * entry. toList decides which entries a given EnvironmentManager may offer. position, of and names
 * all index into that same list, so an index produced by one is valid for the others only under
 * the same flavor and debug setting.
 */
package com.mellatro.legacy

import com.mellatro.model.EnvironmentManager

/**
 * suffix and subDomain feed the URL builders, and cmpSuffix feeds only getCmp. Empty defaults make
 * production-style entries produce bare hosts.
 */
enum class Environment(
        val awsJsonName: String = "",
        private val suffix: String = "",
        private val cmpSuffix: String = "",
        private val subDomain: String = ""
) {
    /**
     * UNINIT has no URL parts, so its URLs take the else branches with empty suffixes. It is also
     * the fallback for unknown flavors.
     */
    UNINIT(),
    PRODUCTION(awsJsonName = "awsproductionconfiguration"),
    E2E_TEST(awsJsonName = "awsproductionconfiguration"),
    E2E_LOCAL_TEST(awsJsonName = "awsproductionconfiguration"),
    PREVIEW(awsJsonName = "awsproductionconfiguration", suffix = "-preview", cmpSuffix = "-preview", subDomain = "web-preview"),
    PREVIEW2(awsJsonName = "awsproductionconfiguration", suffix = "-preview2", cmpSuffix = "-preview2", subDomain = "web-preview2"),
    PREVIEW3(awsJsonName = "awsproductionconfiguration", suffix = "-preview3", cmpSuffix = "-preview3", subDomain = "preview3"),
    PREVIEW4(awsJsonName = "awsproductionconfiguration", suffix = "-preview4", cmpSuffix = "-preview4", subDomain = "preview4"),
    /**
     * SSO_DEV7 has the same suffix and subDomain as DEV7, so the two resolve to identical URLs.
     */
    SSO_DEV7(awsJsonName = "awsstagingconfiguration", suffix = "dev-7", cmpSuffix = "dev-7", subDomain = "dev-7-web.dev"),
    DEV1(awsJsonName = "awsstagingconfiguration", suffix = "dev-1", cmpSuffix = "dev-1", subDomain = "dev-1-web.dev"),
    DEV2(awsJsonName = "awsstagingconfiguration", suffix = "dev-2", cmpSuffix = "dev-2", subDomain = "dev-2-web.dev"),
    DEV3(awsJsonName = "awsstagingconfiguration", suffix = "dev-3", cmpSuffix = "dev-3", subDomain = "dev-3-web.dev"),
    DEV4(awsJsonName = "awsstagingconfiguration", suffix = "dev-4", cmpSuffix = "dev-4", subDomain = "dev-4-web.dev"),
    DEV5(awsJsonName = "awsstagingconfiguration", suffix = "dev-5", cmpSuffix = "dev-5", subDomain = "dev-5-web.dev"),
    DEV6(awsJsonName = "awsstagingconfiguration", suffix = "dev-6", cmpSuffix = "dev-6", subDomain = "dev-6-web.dev"),
    DEV7(awsJsonName = "awsstagingconfiguration", suffix = "dev-7", cmpSuffix = "dev-7", subDomain = "dev-7-web.dev"),
    DEV8(awsJsonName = "awsstagingconfiguration", suffix = "dev-8", cmpSuffix = "dev-8", subDomain = "dev-8-web.dev"),
    DEV9(awsJsonName = "awsstagingconfiguration", suffix = "dev-9", cmpSuffix = "dev-9", subDomain = "dev-9-web.dev"),
    DEV10(awsJsonName = "awsstagingconfiguration", suffix = "dev-10", cmpSuffix = "dev-10", subDomain = "dev-10-web.dev"),
    DEV11(awsJsonName = "awsstagingconfiguration", suffix = "dev-11", cmpSuffix = "dev-11", subDomain = "dev-11-web.dev"),
    DEV12(awsJsonName = "awsstagingconfiguration", suffix = "dev-12", cmpSuffix = "dev-12", subDomain = "dev-12-web.dev"),
    DEV13(awsJsonName = "awsstagingconfiguration", suffix = "dev-13", cmpSuffix = "dev-13", subDomain = "dev-13-web.dev"),
    DEV14(awsJsonName = "awsstagingconfiguration", suffix = "dev-14", cmpSuffix = "dev-14", subDomain = "dev-14-web.dev"),
    DEV15(awsJsonName = "awsstagingconfiguration", suffix = "dev-15", cmpSuffix = "dev-15", subDomain = "dev-15-web.dev"),
    DEV16(awsJsonName = "awsstagingconfiguration", suffix = "dev-16", cmpSuffix = "dev-16", subDomain = "dev-16-web.dev"),
    DEV17(awsJsonName = "awsstagingconfiguration", suffix = "dev-17", cmpSuffix = "dev-17", subDomain = "dev-17-web.dev"),
    DEV18(awsJsonName = "awsstagingconfiguration", suffix = "dev-18", cmpSuffix = "dev-18", subDomain = "dev-18-web.dev"),
    DEV19(awsJsonName = "awsstagingconfiguration", suffix = "dev-19", cmpSuffix = "dev-19", subDomain = "dev-19-web.dev"),
    DEV20(awsJsonName = "awsstagingconfiguration", suffix = "dev-20", cmpSuffix = "dev-20", subDomain = "dev-20-web.dev"),
    LOCAL(awsJsonName = "awsproductionconfiguration");

    fun getApi(): String {
        return when (this) {
            DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10,
            DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20,
            SSO_DEV7 -> "https://$suffix-api.dev.mellatro.com"
            LOCAL -> "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8080")}"
            else -> "https://api$suffix.mellatro.com"
        }
    }

    fun getContents(): String {
        return when (this) {
            DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10,
            DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20,
            SSO_DEV7 -> "https://$suffix-contents.dev.mellatro.com"
            LOCAL -> "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8081")}"
            else -> "https://contents$suffix.mellatro.com"
        }
    }

    fun getWeb(): String {
        return when (this) {
            DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10,
            DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20,
            SSO_DEV7 -> "https://$suffix-web.dev.mellatro.com"
            LOCAL -> "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8082")}"
            else -> if (0 < subDomain.length) "https://$subDomain.mellatro.com" else "https://mellatro.com"
        }
    }

    fun getCmp(): String {
        return when (this) {
            DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10,
            DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20,
            SSO_DEV7 -> "https://$cmpSuffix-creator-api.dev.mellatro.com"
            LOCAL -> "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8083")}"
            else -> "https://creator-api$cmpSuffix.mellatro.com"
        }
    }

    /**
     * Unlike the other builders, there is no dev or LOCAL branch here. Every entry uses the
     * appended-suffix pattern.
     */
    fun getMooc(): String {
        return "https://mooc$suffix.mellatro.com"
    }

    /**
     * Returns this entry's index in the list allowed for the config, not its enum ordinal. Under
     * the local flavor the list is [UNINIT, LOCAL], so LOCAL gives 1. If the entry is absent, as
     * DEV3 is in a release production build, the result is 0.
     */
    fun position(appConfig: EnvironmentManager): Int {
        // forEachIndexed is inline, so this return leaves position itself at the first match.
        toList(appConfig).forEachIndexed { index, env -> if (ordinal == env.ordinal) return index }
        return 0
    }

    /**
     * The academia host is one fixed URL that does not vary with any entry.
     */
    fun getAcademia(): String {
        return "https://academia-api.mellatro.com"
    }

    companion object {
        // flavorの値でEnvironmentを取得
        @JvmStatic
        fun initial(flavor: String): Environment {
            // Both "local" and unrecognized flavors start at UNINIT. LOCAL itself is reachable
            // only through the list that toList builds for the local flavor.
            return when (flavor) {
                "production" -> PRODUCTION
                "e2e_test" -> E2E_TEST // E2Eテスト用
                "e2e_local_test" -> E2E_LOCAL_TEST // E2Eテスト用
                "preview" -> PREVIEW
                "preview2" -> PREVIEW2
                "preview3" -> PREVIEW3
                "preview4" -> PREVIEW4
                "sso_dev7" -> SSO_DEV7
                "dev1" -> DEV1
                "dev2" -> DEV2
                "dev3" -> DEV3
                "dev4" -> DEV4
                "dev5" -> DEV5
                "dev6" -> DEV6
                "dev7" -> DEV7
                "dev8" -> DEV8
                "dev9" -> DEV9
                "dev10" -> DEV10
                "dev11" -> DEV11
                "dev12" -> DEV12
                "dev13" -> DEV13
                "dev14" -> DEV14
                "dev15" -> DEV15
                "dev16" -> DEV16
                "dev17" -> DEV17
                "dev18" -> DEV18
                "dev19" -> DEV19
                "dev20" -> DEV20
                "local" -> UNINIT
                else -> UNINIT
            }
        }

        /**
         * The ordinal argument is an index into toList, the inverse of position. Under the local
         * flavor, 1 gives LOCAL, while 5 or -1 fall back to PRODUCTION.
         */
        @JvmStatic
        fun of(ordinal: Int, appConfig: EnvironmentManager): Environment {
            val e = toList(appConfig)
            return if (0 <= ordinal && ordinal < e.size) e[ordinal] else PRODUCTION
        }

        /**
         * Names come out in toList order, so index i here matches of(i) and position for the same
         * config.
         */
        @JvmStatic
        fun names(appConfig: EnvironmentManager): List<String> {
            return toList(appConfig).map { it.name }
        }

        /**
         * Debug production and all other non-local flavors get every entry except LOCAL, keeping
         * UNINIT at index 0. Release production gets only PRODUCTION.
         */
        private fun toList(appConfig: EnvironmentManager): List<Environment> {
            return when (appConfig.flavor) {
                "production" -> if (appConfig.isDebug) values().filter { it.name != LOCAL.name } else listOf(PRODUCTION)
                "local" -> listOf(UNINIT, LOCAL)
                else -> values().filter { it.name != LOCAL.name }
            }
        }
    }
}
