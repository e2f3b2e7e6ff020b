/*
 * Places a follow action can come from, written to logs in lowercase through getLogString, so
 * USER_PAGE gives "user_page". Each constant can also carry a SectionType.
 */
package com.mellatro.util.message;

import com.mellatro.view.adapter.news.SectionType;

/**
 * フォローした経緯のString
 */
public enum FollowAt {
    SUMMARY_PAGE_HEADER,
    SUMMARY_PAGE_COMMENT_LIST,
    RECOMMEND,
    USER_PAGE,
    USER_SEARCH,
    LIBRARY,
    REGISTRATION_FLOW,  //新規登録時の推奨一覧画面からのフォロー
    SUBSCRIPTION_FLOW, //ニュースまとめの推奨画面からのフォロー
    PREMIUM_SUPPLIER_LIST,
    COMMENT_RANKING,
    SUMMARY_PAGE_BEFORE_BODY,
    NOTIFICATION,
    RECOMMENDED_PICKER,
    TIMELINE,
    TIMELINE_CREATE,
    NO_COMMENT_PICKER_LIST, //推奨ピッカーリスト
    LIKE,
    RECOMMENDATION,
    LIVE,
    COMMENT_PICK,
    COMMENT_PICK_LIST,
    FOLLOWING_LIST,
    FOLLOWER_LIST,
    MY_NEWS,
    ONE_FEED;

    /**
     * Each constant is one shared instance, so a section set here stays for every later reader
     * until it is set again. It starts as null.
     */
    private SectionType section;

    public void setSection(SectionType section) {
        this.section = section;
    }

    public SectionType getSection() {
        return this.section;
    }

    public String getLogString() {
        String loc = name();
        return loc.toLowerCase();
    }
}
