/*
 * Declares the entry point that injects dependencies into a CategoryFragment.
 */
package com.mellatro.ui.controllers.news;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
