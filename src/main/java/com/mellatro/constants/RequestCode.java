/*
 * Collects int request codes used to launch screens for a result and to recognize which request a
 * returned result belongs to. The values run from 1001 to 1028, with 1002 and 1003 unused, and
 * each is distinct, so a result handler can branch on the value alone. ExternalIntentRequest uses
 * 0, 1, 2 and Integer.MAX_VALUE, none of which collide with these.
 */
package com.mellatro.constants;

public final class RequestCode {
    /**
     * A new code must stay unique among these fields, otherwise two requests become
     * indistinguishable in the result callback.
     */
    public static final int REQUEST_CODE_REAL_NAME = 1001;
    public static final int REQUEST_CODE_PLAY_SERVICES_RESOLUTION = 1004;
    public static final int REQUEST_CODE_SUBSCRIBE = 1005;
    public static final int REQUEST_CODE_UPDATE_LIST = 1006;
    public static final int REQUEST_CODE_PICK = 1007;
    public static final int REQUEST_CODE_REGISTER_KEYWORD = 1008;
    public static final int REQUEST_CODE_EDIT_PROFILE = 1009;
    public static final int REQUEST_CODE_MOD_KEYWORDS = 1010;
    public static final int REQUEST_CODE_MOD_USERS = 1011;
    public static final int REQUEST_CODE_EDIT_USER = 1012;
    public static final int REQUEST_CODE_EDIT_CAREER = 1013;
    public static final int REQUEST_CODE_LIVE_ROOM = 1014;
    public static final int REQUEST_CODE_SORT_SEARCH = 1015;
    public static final int REQUEST_CODE_CONDITIONS_SEARCH = 1016;
    public static final int REQUEST_CODE_COMMUNITY_SORT = 1017;
    public static final int REQUEST_CODE_DELETE_DOWNLOADED_MOVIE = 1018;
    public static final int REQUEST_CODE_MOVIE_DOWNLOAD = 1019;
    public static final int REQUEST_CODE_TWITTER_SSO = 1020;
    public static final int REQUEST_CODE_MOVIE_MENU = 1021;


    //再生品質変更の Request Code
    public static final int REQUEST_CODE_MOVIE_QUALITY   = 1022;
    //再生スピード変更の Request Code
    public static final int REQUEST_CODE_PLAYBACK_RATE   = 1023;

    public static final int REQUEST_CODE_MUTE_USER = 1024;
    public static final int REQUEST_CODE_UPDATE_URL_PICK_VISIBILITY = 1025;
    public static final int REQUEST_CODE_SECURITY_LOCK = 1026;
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 1027;
    public static final int REQUEST_CODE_FOLLOW = 1028;
}
