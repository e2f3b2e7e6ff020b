/*
 * Declares the hook through which Hilt's activity component injects fields, such as the auth
 * repository, into SimpleWebActivity.
 */
package com.mellatro.view.activity.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimpleWebActivity_GeneratedInjector {
  void injectSimpleWebActivity(SimpleWebActivity simpleWebActivity);
}
