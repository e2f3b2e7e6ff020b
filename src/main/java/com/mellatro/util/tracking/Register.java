/*
 * Names each screen or action from which member registration can start; RegisterTrackingParams
 * keeps one of these values as its from field.
 */
package com.mellatro.util.tracking;

/**
 * 会員登録の契機
 */
public enum Register {
    OPENING,
    TIMELINE,
    PICK,
    FOLLOW,
    SEARCH,
    PREMIUM,
    NOTIFICATION,
    DIALOG,
    LOGOUT,
    PICK_RESTRICTED,
    FOLLOW_RESTRICTED,
    SHARE_FB,
    SHARE_TW,
    SHARE_LINKED_IN,
    NEWS,
    SETTINGS,
    SIDE_MENU_VIEW,
    QUERY,
    DEEPLINK_VIEW,
    TOPIC_VIEW,
    TOPICS_FOOTER,
    TOPIC_POST_VIEW,
    SEVENMILE
}
