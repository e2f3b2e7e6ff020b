/*
 * Base FrameLayout that Hilt injects as MoviePickEmptyBottomSheetView from inside its constructor.
 * inject() obtains the component via componentManager(), which keeps the ViewComponentManager it
 * creates on first call. The component is cast to MoviePickEmptyBottomSheetView_GeneratedInjector,
 * which receives this view cast to the subclass. The injected flag limits injection to one time.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoviePickEmptyBottomSheetView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MoviePickEmptyBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Executes before the subclass's field initializers, so an initializer there would overwrite
    // an injected field.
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
      ((MoviePickEmptyBottomSheetView_GeneratedInjector) this.generatedComponent()).injectMoviePickEmptyBottomSheetView(UnsafeCasts.<MoviePickEmptyBottomSheetView>unsafeCast(this));
    }
  }
}
