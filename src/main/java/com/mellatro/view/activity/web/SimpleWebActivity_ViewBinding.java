/*
 * Binds the web header and WebView of a SimpleWebActivity layout to its fields; a missing id or a
 * view of another type throws during construction.
 */
package com.mellatro.view.activity.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.WebHeader;

public class SimpleWebActivity_ViewBinding implements Unbinder {
  private SimpleWebActivity target;

  public SimpleWebActivity_ViewBinding(SimpleWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleWebActivity_ViewBinding(SimpleWebActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, 2131297434, "field 'header'", WebHeader.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SimpleWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the header and WebView; the binding
    // keeps no view references of its own.
    target.header = null;
    target.webView = null;
  }
}
