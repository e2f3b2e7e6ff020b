/*
 * Tracks three nullable usage flags. Getters substitute defaults for unset values, while equals,
 * hashCode and toHashString work on the raw nullable values.
 */
package com.mellatro.model

import com.mellatro.legacy.HashUtils
import org.apache.commons.lang3.StringUtils

class UsageStatusDto : HashableModelBase() {
    private var hasBeganToUseTimeline: Boolean? = null
    private var hasShownTimelineIntro: Boolean? = null
    private var finishedSimplifiedProfile: Boolean? = null

    override fun toHashString(): String {
        return toHashStringInternal()
    }

    fun getHasBeganToUseTimeline(): Boolean? {
        // Unset reads as false, so callers cannot tell null from an explicit false through this
        // getter.
        return hasBeganToUseTimeline ?: false
    }

    fun setHasBeganToUseTimeline(hasBeganToUseTimeline: Boolean?) {
        this.hasBeganToUseTimeline = hasBeganToUseTimeline
    }

    fun getHasShownTimelineIntro(): Boolean? {
        return hasShownTimelineIntro ?: false
    }

    fun setHasShownTimelineIntro(hasShownTimelineIntro: Boolean?) {
        this.hasShownTimelineIntro = hasShownTimelineIntro
    }

    fun getFinishedSimplifiedProfile(): Boolean {
        // Unlike the other two flags, an unset value here reads as true.
        return finishedSimplifiedProfile ?: true
    }

    fun setFinishedSimplifiedProfile(finishedSimplifiedProfile: Boolean?) {
        this.finishedSimplifiedProfile = finishedSimplifiedProfile
    }

    /**
     * Compares raw fields, so null and false are unequal even though the getters return the same
     * value.
     */
    override fun equals(other: Any?): Boolean {
        return other is UsageStatusDto && other.hasBeganToUseTimeline == hasBeganToUseTimeline &&
            other.hasShownTimelineIntro == hasShownTimelineIntro &&
            other.finishedSimplifiedProfile == finishedSimplifiedProfile
    }

    override fun hashCode(): Int {
        var result = hasBeganToUseTimeline?.hashCode() ?: 0
        result = 31 * result + (hasShownTimelineIntro?.hashCode() ?: 0)
        result = 31 * result + (finishedSimplifiedProfile?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends only non-null flags in declaration order. For example, true, null, false gives
     * "truefalse" before hashing; with all three null the empty string is returned unhashed.
     */
    private fun toHashStringInternal(): String {
        var result = ""
        if (hasBeganToUseTimeline != null) {
            result += hasBeganToUseTimeline!!
        }
        if (hasShownTimelineIntro != null) {
            result += hasShownTimelineIntro!!
        }
        if (finishedSimplifiedProfile != null) {
            result += finishedSimplifiedProfile!!
        }
        if (StringUtils.isNotEmpty(result)) {
            result = HashUtils.toSha256(result)
        }
        return result
    }
}
