/*
 * Records where a verification flow started, which method (Facebook or certificate) was used, and
 * whether the real name is being changed. It implements Serializable, and its two nested enums are
 * serialized by constant name.
 */
package com.mellatro.util.tracking;

import java.io.Serializable;

public class VerifyTrackingParams implements Serializable {
    private From from;
    private Reason reason;
    /**
     * Defaults to false until setChangeRealName is called.
     */
    private boolean changeRealName;

    public enum Reason {
        FACEBOOK,
        CERTIFICATE,
    }

    public enum From {
        COMMENT,    // コメント
        SETTING,    // 設定画面
        PROFILE,    // プロフィール
        PICK,       // ピック
        TOPIC        // トピック機能
        ;
    }


    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public Reason getReason() {
        return reason;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }

    public boolean isChangeRealName() {
        return changeRealName;
    }

    public void setChangeRealName(boolean changeRealName) {
        this.changeRealName = changeRealName;
    }
}
