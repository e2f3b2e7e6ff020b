/*
 * Declares the one method that receives a WebViewFragment for member injection.
 */
package com.mellatro.ui.controllers.common;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
