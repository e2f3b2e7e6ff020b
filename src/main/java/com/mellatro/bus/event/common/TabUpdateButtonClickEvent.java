/*
 * Button-click event from the tab update dialog that carries the dialog type and, optionally, a
 * tab position. needToMovePosition combines the two: it is true only when a position was given and
 * the type is one of three insert or change types.
 */
package com.mellatro.bus.event.common;

import com.mellatro.ui.tab.TabUpdateDialogFragment;

/**
 * Tab 更新用のダイアログボタンクリック
 */
public class TabUpdateButtonClickEvent extends ButtonClickEvent {

    public static final int INVALID_POSITION = -1;

    /**
     * Stays INVALID_POSITION when the three-argument constructor is used.
     */
    private int position = INVALID_POSITION;

    private TabUpdateDialogFragment.Type type;

    public TabUpdateButtonClickEvent(Class classType, int buttonId, TabUpdateDialogFragment.Type type) {
        super(classType, buttonId);

        this.type = type;
    }

    public TabUpdateButtonClickEvent(Class classType, int buttonId, TabUpdateDialogFragment.Type type, int position) {
        super(classType, buttonId);

        this.position = position;
        this.type = type;
    }

    /**
     * Example: position 3 with INSERTED_USER_TAB gives true, while position -1 gives false
     * whatever the type is.
     */
    public boolean needToMovePosition() {
        if (position == INVALID_POSITION) {
            return false;
        }

        // ユーザータブ追加・エディターズタブ変更・SEIKOタブ追加時のみ position 移動する
        boolean flg = false;
        if (type == TabUpdateDialogFragment.Type.INSERTED_USER_TAB
                || type == TabUpdateDialogFragment.Type.CHANGED_EDITORS_TAB
                || type == TabUpdateDialogFragment.Type.INSERTED_SEIKO_TAB) {
            flg = true;
        }

        return flg;
    }

    public int getPosition() {
        return position;
    }

    public TabUpdateDialogFragment.Type getType() {
        return type;
    }
}
