/*
 * Maps each backend deployment to its AWS configuration name and to the base URLs the app calls.
 * The URL getters branch three ways (LOCAL, the dev group, or the rest) and fill host templates
 * from each entry's fragments. LOCAL takes its host from a JVM system property instead. The
 * companion resolves an entry from a flavor string, a name, a list index or the stored preference,
 * and toList decides which entries a flavor may offer.
 */
package com.mellatro.util

import com.mellatro.app.MellaTroApplication
import java.util.Locale
import kotlin.ReplaceWith

@Deprecated(
    message = "MellaTroApplicationに依存をさせたくないのため",
    replaceWith = ReplaceWith("com.mellatro.legacy.Environment")
)
enum class Environment(
    val awsJsonName: String = "",
    private val suffix: String = "",
    private val cmpSuffix: String = "",
    private val subDomain: String = ""
) {
    UNINIT(),
    PRODUCTION("awsproductionconfiguration"),
    PREVIEW("awsproductionconfiguration", "-preview", "-preview", "web-preview"),
    PREVIEW2("awsproductionconfiguration", "-preview2", "-preview2", "web-preview2"),
    PREVIEW3("awsproductionconfiguration", "-preview3", "-preview3", "preview3"),
    PREVIEW4("awsproductionconfiguration", "-preview4", "-preview4", "preview4"),
    /**
     * SSO_DEV7 has the same values as DEV7, so every URL getter returns identical hosts for the
     * two; only name and ordinal tell them apart.
     */
    SSO_DEV7("awsstagingconfiguration", "dev-7", "dev-7", "dev-7-web.dev"),
    DEV1("awsstagingconfiguration", "dev-1", "dev-1", "dev-1-web.dev"),
    DEV2("awsstagingconfiguration", "dev-2", "dev-2", "dev-2-web.dev"),
    DEV3("awsstagingconfiguration", "dev-3", "dev-3", "dev-3-web.dev"),
    DEV4("awsstagingconfiguration", "dev-4", "dev-4", "dev-4-web.dev"),
    DEV5("awsstagingconfiguration", "dev-5", "dev-5", "dev-5-web.dev"),
    DEV6("awsstagingconfiguration", "dev-6", "dev-6", "dev-6-web.dev"),
    DEV7("awsstagingconfiguration", "dev-7", "dev-7", "dev-7-web.dev"),
    DEV8("awsstagingconfiguration", "dev-8", "dev-8", "dev-8-web.dev"),
    DEV9("awsstagingconfiguration", "dev-9", "dev-9", "dev-9-web.dev"),
    DEV10("awsstagingconfiguration", "dev-10", "dev-10", "dev-10-web.dev"),
    DEV11("awsstagingconfiguration", "dev-11", "dev-11", "dev-11-web.dev"),
    DEV12("awsstagingconfiguration", "dev-12", "dev-12", "dev-12-web.dev"),
    DEV13("awsstagingconfiguration", "dev-13", "dev-13", "dev-13-web.dev"),
    DEV14("awsstagingconfiguration", "dev-14", "dev-14", "dev-14-web.dev"),
    DEV15("awsstagingconfiguration", "dev-15", "dev-15", "dev-15-web.dev"),
    DEV16("awsstagingconfiguration", "dev-16", "dev-16", "dev-16-web.dev"),
    DEV17("awsstagingconfiguration", "dev-17", "dev-17", "dev-17-web.dev"),
    DEV18("awsstagingconfiguration", "dev-18", "dev-18", "dev-18-web.dev"),
    DEV19("awsstagingconfiguration", "dev-19", "dev-19", "dev-19-web.dev"),
    DEV20("awsstagingconfiguration", "dev-20", "dev-20", "dev-20-web.dev"),
    LOCAL("awsproductionconfiguration");

    fun getApi(): String {
        when (this) {
            LOCAL -> return "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8080")}"
            SSO_DEV7, DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10, DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20 -> return "https://$suffix-api.dev.newsportal.example"
            else -> return "https://api$suffix.newsportal.example"
        }
    }

    fun getContents(): String {
        return when (this) {
            LOCAL -> "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8081")}"
            SSO_DEV7, DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10, DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20 -> "https://$suffix-contents.dev.newsportal.example"
            else -> "https://contents$suffix.newsportal.example"
        }
    }

    fun getWeb(): String {
        return when (this) {
            LOCAL -> "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8082")}"
            SSO_DEV7, DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10, DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20 -> "https://$suffix-web.dev.newsportal.example"
            else -> {
                if (subDomain.isNotEmpty()) "https://$subDomain.newsportal.example" else "https://newsportal.example"
            }
        }
    }

    fun getCmp(): String {
        return when (this) {
            LOCAL -> "http://${System.getProperty("mellatro.local.host", "10.0.2.2:8083")}"
            // Reads cmpSuffix rather than suffix, though both hold the same text in every entry.
            SSO_DEV7, DEV1, DEV2, DEV3, DEV4, DEV5, DEV6, DEV7, DEV8, DEV9, DEV10, DEV11, DEV12, DEV13, DEV14, DEV15, DEV16, DEV17, DEV18, DEV19, DEV20 -> "https://$cmpSuffix-creator-api.dev.newsportal.example"
            else -> "https://creator-api$cmpSuffix.newsportal.example"
        }
    }

    fun getMooc(): String = "https://mooc$suffix.newsportal.example"

    // Index within toList(); 0 when this environment is not listed
    fun position(): Int = toList().withIndex().lastOrNull { (_, it) -> ordinal == it.ordinal }?.index ?: 0

    companion object {
        @JvmStatic
        fun initial(): Environment = initial("production")

        /**
         * Unknown flavors and "local" both map to UNINIT, not LOCAL; initial() with no argument
         * returns PRODUCTION.
         */
        @Suppress("DEPRECATION")
        fun initial(flavor: String): Environment = when (flavor) {
            "preview" -> PREVIEW
            "preview2" -> PREVIEW2
            "preview3" -> PREVIEW3
            "preview4" -> PREVIEW4
            "production" -> PRODUCTION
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

        @Suppress("DEPRECATION")
        @JvmStatic
        fun current(): Environment = Preferences.getEnvironment(MellaTroApplication.getInstance())

        /**
         * Uppercasing with Locale.US keeps matching independent of the device language, so "dev3"
         * resolves to DEV3; null or an unmatched name yields PRODUCTION.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun of(name: String?): Environment =
            values().firstOrNull { it.name == name?.uppercase(Locale.US) } ?: PRODUCTION

        /**
         * The argument is an index into toList(), not Enum.ordinal. With the default list only 0
         * is in range, and any out-of-range index returns PRODUCTION.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun of(ordinal: Int): Environment = toList().let { if (ordinal < 0 || ordinal >= it.size) PRODUCTION else it[ordinal] }

        @JvmStatic
        fun names(): List<String> = toList().map(Enum<Environment>::name)

        fun toList(): List<Environment> = toList("production", false)

        /**
         * Entries keep declaration order. Release production builds offer only PRODUCTION, while
         * debug production and all other flavors offer every entry except LOCAL, UNINIT included.
         * The "local" flavor offers UNINIT then LOCAL.
         */
        @Suppress("DEPRECATION")
        fun toList(flavor: String, debug: Boolean): List<Environment> = when (flavor) {
            "production" -> if (debug) values().filterNot { it.name == "LOCAL" } else listOf(PRODUCTION)
            "local" -> listOf(UNINIT, LOCAL)
            else -> values().filterNot { it.name == "LOCAL" }
        }
    }
}
