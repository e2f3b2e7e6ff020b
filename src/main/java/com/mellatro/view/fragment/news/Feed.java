/*
 * Contract a feed implements: move to its top, and handle being shown and hidden.
 */
package com.mellatro.view.fragment.news;

public interface Feed {
    void moveTop();

    void onShow();

    void onHide();
}
