/*
 * Lets the activity component inject fields into a MyKeywordListActivity.
 */
package com.mellatro.view.activity.mynews;

public interface MyKeywordListActivity_GeneratedInjector {
  void injectMyKeywordListActivity(MyKeywordListActivity myKeywordListActivity);
}
