/*
 * Runs DiffUtil over two tab lists and records each reported change in a ViewListDiffResult, keyed
 * by position. The first callback gives DiffUtil the sizes and the identity and content tests. The
 * second turns each insert, removal, move and change into setState calls on the shared result.
 * Everything runs inside extract, which returns the result once dispatch has finished.
 */
package com.mellatro.tab;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.mellatro.comm.dto.TabList;
import com.mellatro.logic.ViewListDiffLogic.ViewListDiffResult;

/**
 * Finds how the tab list changed: tabs are the same tab by id, and unchanged when their hashes,
 * order left out, are equal.
 */
public class TabDiffExtractor {
    /**
     * Both lists are kept as given and are read only inside extract.
     */
    private final TabList oldItems;
    private final TabList newItems;

    public TabDiffExtractor(TabList oldItems, TabList newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    public ViewListDiffResult extract() {
        final ViewListDiffResult result = new ViewListDiffResult();
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Matching by id alone means a tab whose id stays but whose fields differ is
                // reported as changed, not as removed and inserted.
                return oldItems.get(oldPosition).getId() == newItems.get(newPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // With order out of the hash, a tab that only moved is reported as moved but not
                // also as changed.
                return oldItems.get(oldPosition).toHashString(false).equals(newItems.get(newPosition).toHashString(false));
            }
        }).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // One entry for each inserted tab, read from the new list. For example, position 2
                // with count 3 marks positions 2, 3 and 4.
                for (int i = 0; i < count; i++) {
                    result.setState(position + i, ViewListDiffResult.INSERTED, newItems.get(position + i));
                }
            }

            @Override
            public void onRemoved(int position, int count) {
                // Removed tabs are read from the old list, because they no longer exist in the new
                // one.
                for (int i = 0; i < count; i++) {
                    result.setState(position + i, ViewListDiffResult.REMOVED, oldItems.get(position + i));
                }
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                // A move records only its destination, with the tab found at that position in the
                // new list.
                result.setState(toPosition, ViewListDiffResult.MOVED, newItems.get(toPosition));
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                result.setState(position, ViewListDiffResult.CHANGED, newItems.get(position));
            }
        });
        // calculateDiff and dispatchUpdatesTo both run synchronously here, so the result is
        // complete when it is returned.
        return result;
    }
}
