/*
 * Event for opening or closing the My News navi dialog. It holds either one user id or a list of
 * UserModel, plus an inflow source string, depending on which constructor built it.
 */
package com.mellatro.bus.event.common;

import com.mellatro.model.UserModel;

import java.util.List;

/**
 * マイニュースナビ Dialog 開く / 閉じる用
 */
public class MyNewsNaviDialogEvent extends Event {

    public static final int INVALID_USER = -1;

    /**
     * Stays INVALID_USER when the list constructor is used, so -1 tells a reader that the event
     * holds a list rather than one user.
     */
    private int user = INVALID_USER;

    /**
     * Null when the single-user constructor is used.
     */
    private List<UserModel> users;

    private String inflowSource;

    // 1人の場合はこちらを叩く
    public MyNewsNaviDialogEvent(int user, String inflowSource, Class classType) {
        super(classType);
        this.user = user;
        this.inflowSource = inflowSource;
    }

    // 複数表示はこちらを叩く
    public MyNewsNaviDialogEvent(List<UserModel> users, String inflowSource, Class classType) {
        super(classType);
        this.users = users;
        this.inflowSource = inflowSource;
    }

    public int getUser() {
        return user;
    }

    public List<UserModel> getUsers() {
        return users;
    }

    public String getInflowSource() {
        return inflowSource;
    }
}
