/*
 * Carries one community's id, feed type, name, organization and branding, converts to and from
 * CommunityEntity, and derives UI colors from the brand background. The lightness getter parses
 * brandBackgroundColor and computes HSL lightness, tabColors picks one of five palettes by that
 * value, and textColor and hexTextColor read that palette's icon color. Every getter recomputes
 * from the current fields, so changing brandBackgroundColor changes all the derived colors. The
 * lateinit strings must be assigned before any getter, toHashString or toEntity runs.
 */
package com.mellatro.model

import android.graphics.Color
import com.mellatro.legacy.HashUtils
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.util.ColorUtil
import org.apache.commons.lang3.StringUtils

class CommunityDto : ModelBase() {
    var id = -1
    var type: CommunityFeedType? = null
    /**
     * convertFromEntity assigns all four lateinit strings, using an empty string for each null
     * entity value.
     */
    lateinit var name: String
    var organizationId = -1
    lateinit var brandImage: String
    lateinit var iconImage: String
    lateinit var brandBackgroundColor: String
    var archive = false

    val textColor: Int
        get() {
            // Color.parseColor needs the leading #, so an icon value of "111111" gives the opaque
            // color 0xFF111111.
            return Color.parseColor("#" + hexTextColor)
        }
    val hexTextColor: String
        get() {
            return tabColors.icon
        }

    fun toHashString(): String {
        var hash = ""
        // Fields are joined with no separator before hashing: id 5, name "A" and organizationId 7
        // start the string as "5A7", and the whole string is then SHA-256 hashed.
        hash += id
        hash += name
        hash += organizationId
        hash += brandImage
        hash += iconImage
        hash += brandBackgroundColor
        if (StringUtils.isNotEmpty(hash)) {
            hash = HashUtils.toSha256(hash)
        }
        return hash
    }

    val lightness: Double
        get() {
            val INT = ColorUtil.parseHex(brandBackgroundColor, Color.WHITE)
            val red = Color.red(INT)
            val green = Color.green(INT)
            val blue = Color.blue(INT)
            // Lightness is (max + min) / 510. For "3366CC", red 51, green 102 and blue 204 give
            // (204 + 51) / 510 = 0.5, which falls in the blackTextIsBetter band.
            return ((listOf(red, green, blue).maxOrNull() ?: 0)
                    + (listOf(red, green, blue).minOrNull() ?: 0)) / (255 * 2).toDouble()
        }
    val tabColors: TabColors
        get() {
            // Up to 0.29 gets white icons, below 0.6 defers to blackTextIsBetter, below 0.8 and
            // below 0.9 get dark icons, and everything else gets a faint 12-alpha overlay.
            return if (0.0 <= lightness && lightness <= 0.29) {
                TabColors(alpha = 33,
                    overlay = "FFFFFF",
                    icon = "FFFFFF",
                    selectedText = "FFFFFF",
                    unSelectedText = "CCCCCC",
                    syetemUiFlagLightStatusBar = false)
            } else if (lightness < 0.6) {
                // The two mid-band palettes differ only in icon color and the light-status-bar
                // flag.
                if (ColorUtil.blackTextIsBetter(ColorUtil.parseHex(brandBackgroundColor,
                        Color.WHITE))
                ) {
                    TabColors(alpha = 89,
                        overlay = "000000",
                        icon = "111111",
                        selectedText = "FFFFFF",
                        unSelectedText = "CCCCCC",
                        syetemUiFlagLightStatusBar = true)
                } else {
                    TabColors(alpha = 89,
                        overlay = "000000",
                        icon = "FFFFFF",
                        selectedText = "FFFFFF",
                        unSelectedText = "CCCCCC",
                        syetemUiFlagLightStatusBar = false)
                }
            } else if (lightness < 0.8) {
                TabColors(alpha = 89,
                    overlay = "000000",
                    icon = "111111",
                    selectedText = "FFFFFF",
                    unSelectedText = "CCCCCC",
                    syetemUiFlagLightStatusBar = true)
            } else if (lightness < 0.9) {
                TabColors(alpha = 89,
                    overlay = "FFFFFF",
                    icon = "111111",
                    selectedText = "111111",
                    unSelectedText = "888888",
                    syetemUiFlagLightStatusBar = true)
            } else {
                TabColors(alpha = 12,
                    overlay = "000000",
                    icon = "111111",
                    selectedText = "111111",
                    unSelectedText = "888888",
                    syetemUiFlagLightStatusBar = true)
            }
        }

    /**
     * Colors are six hex digits without #. The light-status-bar flag is true exactly where icon is
     * "111111".
     */
    data class TabColors(val alpha: Int,
                         val overlay: String,
                         val icon: String,
                         val selectedText: String,
                         val unSelectedText: String,
                         val syetemUiFlagLightStatusBar: Boolean)

    fun toEntity(): CommunityEntity {
        /**
         * type becomes its enum name or null, and the last two arguments are always false.
         */
        return CommunityEntity(id,
            type?.name,
            name,
            organizationId,
            brandImage,
            iconImage,
            brandBackgroundColor,
            false,
            false)
    }

    companion object {
        fun convertFromEntity(entity: CommunityEntity): CommunityDto {
            val item = CommunityDto()
            item.id = entity.id ?: -1
            // CommunityFeedType.of maps an unknown or empty name to MEDIA, so type is never null
            // after conversion.
            item.type = CommunityFeedType.of(entity.type ?: "")
            item.name = entity.name ?: ""
            item.organizationId = entity.organizationId ?: -1
            item.brandImage = entity.brandImage ?: ""
            item.iconImage = entity.iconImage ?: ""
            item.brandBackgroundColor = entity.brandBackgroundColor ?: ""
            return item
        }
    }
}
