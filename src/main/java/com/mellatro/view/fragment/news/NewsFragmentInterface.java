/*
 * Single callback through which a news fragment's header pick button is asked to refresh.
 */
package com.mellatro.view.fragment.news;

public interface NewsFragmentInterface {
    void updateHeaderPickButton();
}
