package com.mellatro.provider;

import com.mellatro.logic.listener.OnDataSetChangeListener;

/**
 * Rows of a list that can be reordered and removed, with an undo of the last removal.
 */
public abstract class AbstractDataProvider {

    public static abstract class Data {
        public abstract long getId();

        public abstract boolean isSectionHeader();

        public abstract int getViewType();

        public abstract String getText();

        public abstract void setPinned(boolean pinned);

        public abstract boolean isPinned();
    }

    public abstract void clean();

    public abstract int getCount();

    public abstract Data getItem(int index);

    public abstract void removeItem(int position);

    public abstract void moveItem(int fromPosition, int toPosition);

    /**
     * Returns the position the removed row went back to, or -1 when there was none.
     */
    public abstract int undoLastRemoval();

    public abstract void getData(OnDataSetChangeListener listener);
}
