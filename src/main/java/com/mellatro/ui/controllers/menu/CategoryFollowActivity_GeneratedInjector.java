/*
 * Declares the one method through which a CategoryFollowActivity instance receives its injected
 * dependencies.
 */
package com.mellatro.ui.controllers.menu;

public interface CategoryFollowActivity_GeneratedInjector {
  void injectCategoryFollowActivity(CategoryFollowActivity categoryFollowActivity);
}
