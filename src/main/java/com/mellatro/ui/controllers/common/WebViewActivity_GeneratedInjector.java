/*
 * Declares the one method that receives a WebViewActivity for member injection.
 */
package com.mellatro.ui.controllers.common;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
