/*
 * Compares two tab lists by handing them to TabDiffExtractor and returns one ViewListDiffResult
 * describing a single change. The result keeps only one position, state and tab. The first
 * setState call always fills it, and later calls replace it only with a non-null tab whose type
 * can show the update dialog.
 */
package com.mellatro.logic;

import com.mellatro.comm.dto.TabList;
import com.mellatro.model.TabDto;
import com.mellatro.tab.TabDiffExtractor;

public class ViewListDiffLogic {

    private static final ViewListDiffLogic INSTANCE = new ViewListDiffLogic();

    private ViewListDiffLogic() {

    }

    public static ViewListDiffLogic getInstance() {
        return INSTANCE;
    }

    /**
     * 二つのリストで差分計算
     *
     * @param oldItems 古いリスト
     * @param newItems 新しいリスト
     * @return 差
     */
    public synchronized ViewListDiffResult calculateDiff(TabList oldItems, TabList newItems) {
        // A new extractor is created for each call, and synchronized lets only one diff run at a
        // time on the shared instance.
        TabDiffExtractor tabDiffExtractor = new TabDiffExtractor(oldItems, newItems);
        return tabDiffExtractor.extract();
    }

    public static final class ViewListDiffResult {
        /**
         * Sentinel for position and state meaning no change has been recorded yet.
         */
        static final int INVALID = Integer.MAX_VALUE;
        public final static int INSERTED = 0;
        public final static int REMOVED = 1;
        public final static int MOVED = 2;
        public final static int CHANGED = 3;
        /**
         * {@link #INSERTED}, {@link #REMOVED}, {@link #MOVED}, {@link #CHANGED} のいずれか
         */
        private int currentState = INVALID;
        private int position = INVALID;
        private TabDto tab;

        public void setState(int position, int currentState, TabDto tab) {
            // For example, setState(2, REMOVED, a) followed by setState(5, INSERTED, b) ends at
            // position 5 only if b is non-null and its type can show the update dialog; otherwise
            // position 2 stays. A first call with a null tab is still stored.
            if (this.position == INVALID) {
                this.position = position;
                this.currentState = currentState;
                this.tab = tab;
                return;
            }
            // 2件目以降は更新ダイアログを表示できるタブのみで上書きする
            if (tab != null && tab.getType().canShowUpdateDialogType()) {
                this.position = position;
                this.currentState = currentState;
                this.tab = tab;
            }
        }

        public TabDto getTab() {
            return tab;
        }

        public int getCurrentState() {
            return currentState;
        }

        public int getPosition() {
            return position;
        }
    }
}
