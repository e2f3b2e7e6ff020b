/*
 * Base FrameLayout that injects CommentBottomSheetView through Hilt while it is constructed. The
 * constructor calls inject(), which asks componentManager() for the component, creating the
 * ViewComponentManager on first use. It then casts that component to
 * CommentBottomSheetView_GeneratedInjector and passes this view, cast to the subclass. The
 * injected flag turns every later inject() call into a no-op.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentBottomSheetView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CommentBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // This runs before the subclass constructor body and its field initializers, so an initializer
    // there would overwrite an injected value.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommentBottomSheetView_GeneratedInjector) this.generatedComponent()).injectCommentBottomSheetView(UnsafeCasts.<CommentBottomSheetView>unsafeCast(this));
    }
  }
}
