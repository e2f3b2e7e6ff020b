/*
 * Four callbacks that split scrolling up and down into general and footer-only cases.
 */
package com.mellatro.logic.listener;

public interface OnScrollDirectionListener {
    void onScrollUp();
    void onScrollUpOnlyFooter();
    void onScrollDown();
    void onScrollDownOnlyFooter();
}
