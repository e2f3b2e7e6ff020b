// Stand-in for the data binding adapters' ListenerUtil (androidx.databinding:databinding-adapters,
// which the registry doesn't serve): keeps the listener a binding adapter set on a view.
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {

  /** Stores listener on view under listenerResourceId and returns the one stored before. */
  @SuppressWarnings("unchecked")
  public static <T> T trackListener(View view, T listener, int listenerResourceId) {
    T oldValue = (T) view.getTag(listenerResourceId);
    view.setTag(listenerResourceId, listener);
    return oldValue;
  }
}
