/*
 * Lists the push kinds, each with a fixed numeric id, and maps incoming type strings onto them,
 * falling back to OTHER.
 */
package com.mellatro.util.notification;

import org.apache.commons.lang3.StringUtils;

/**
 * プッシュ通知の種別
 */
public enum PushNotificationType {
    /**
     * 記事
     */
    NEWS(1),
    /**
     * クエリ
     */
    QUERY(2),
    /**
     * ブック
     */
    BOOK(3),
    /**
     * コメント
     */
    COMMENT(4),
    /**
     * ライブムービー
     */
    LIVE_MOVIE(5),
    /**
     * トピック
     */
    TOPIC(6),
    /**
     * その他
     */
    OTHER(99);

    private int id;

    PushNotificationType(int id) {
        this.id = id;
    }

    /**
     * デフォルトとしてOTHERを設定した上で文字列を元にPushNotificationTypeを取得する
     *
     * @param value 文字列
     * @return PushNotificationType プッシュ通知タイプ
     */
    public static PushNotificationType create(String value) {

        // Starting from OTHER means a null or unmatched value, such as "live-movie" against
        // LIVE_MOVIE, yields OTHER, while "news" or "NEWS" yields NEWS.
        PushNotificationType notificationType = OTHER;
        for (PushNotificationType n : values()) {
            if (equalsIgnoreCase(n, value)) {
                notificationType = n;
                break;
            }
        }

        return notificationType;
    }

    /**
     * @param type  プッシュ通知種別
     * @param value 比較対象文字列
     * @return 大文字小文字を無視して同じのときはtrue
     */
    public static boolean equalsIgnoreCase(PushNotificationType type, String value) {
        // Compares with the constant's name ignoring case; a null value gives false, while a null
        // type fails on name().
        return StringUtils.equalsIgnoreCase(type.name(), value);
    }

    /**
     * Before Android N this is the notification id, so each kind keeps a single notification that
     * newer ones of that kind replace.
     */
    public int getId() {
        return id;
    }
}
