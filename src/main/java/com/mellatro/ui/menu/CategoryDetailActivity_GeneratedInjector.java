/*
 * Declares the one method a component implements to inject a CategoryDetailActivity's
 * dependencies.
 */
package com.mellatro.ui.menu;

public interface CategoryDetailActivity_GeneratedInjector {
  void injectCategoryDetailActivity(CategoryDetailActivity categoryDetailActivity);
}
