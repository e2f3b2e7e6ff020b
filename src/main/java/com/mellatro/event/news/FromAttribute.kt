/*
 * Enumerates where a community pick started, each with an attribute string; NONE uses an empty
 * one.
 */
package com.mellatro.event.news

enum class FromAttribute(val attribute: String) {
    FOOTER_COMMUNITY_PICK_BUTTON("summary-share-button"),
    FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON("summary-footer-prompt"),
    NONE("");
}
