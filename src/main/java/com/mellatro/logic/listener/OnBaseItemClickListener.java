package com.mellatro.logic.listener;

/**
 * The object is typed as Object, so implementations must cast it themselves.
 */
public interface OnBaseItemClickListener {
    /**
     * onBaseItemClick.
     * @param position Object's position
     * @param object MellaTro Model Object
     */
    void onBaseItemClick(int position, Object object);
}
