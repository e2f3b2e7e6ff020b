/*
 * Declares one method through which a component injects a UrlPostActivity.
 */
package com.mellatro.ui.community.urlpost;

public interface UrlPostActivity_GeneratedInjector {
  void injectUrlPostActivity(UrlPostActivity urlPostActivity);
}
