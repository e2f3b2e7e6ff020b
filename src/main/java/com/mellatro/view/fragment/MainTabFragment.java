/*
 * Contract for main-tab fragments: told when their tab is selected, and asked whether they are
 * enabled.
 */
package com.mellatro.view.fragment;

import com.mellatro.model.entity.enterprise.TabEntity;

public interface MainTabFragment {
    /**
     * タブを選択したときに呼ばれる
     */
    void onOpen(TabEntity action);

    /**
     * @return タブの有効化
     */
    Boolean isEnable();
}
