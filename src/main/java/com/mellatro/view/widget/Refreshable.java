/*
 * Contract for components that can be told to refresh themselves through doRefresh.
 */
package com.mellatro.view.widget;

public interface Refreshable
{

    void doRefresh();
}
