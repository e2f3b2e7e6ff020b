/*
 * Handler base that holds its target only through a WeakReference, so queued messages do not keep
 * the target alive. Messages that arrive after the target has been collected are dropped, and
 * subclasses handle the rest in the two-argument handleMessage.
 */
package com.mellatro.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler<T> extends Handler {

  private final WeakReference<T> mReference;

  protected WeakReferenceHandler(T reference) {
    mReference = new WeakReference<>(reference);
  }

  @Override
  public final void handleMessage(Message msg) {
    T reference = mReference.get();
    if (reference != null) {
      handleMessage(reference, msg);
    }
  }

  protected abstract void handleMessage(T reference, Message msg);
}
