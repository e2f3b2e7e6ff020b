/*
 * Lists the image-selection processes: profile icon, profile cover, or none.
 */
package com.mellatro.view.activity.settings;

public enum ImageSelectProcesses {
    /** アイコン設定 */
    SELECT_PROFILE_ICON,
    /** カバー設定 */
    SELECT_PROFILE_COVER,
    /** 処理なし */
    NONE
}
