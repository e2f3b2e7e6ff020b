// Stand-in for the data binding adapters' ViewBindingAdapter (androidx.databinding:
// databinding-adapters, which the registry doesn't serve): the android:background, padding and
// onClick/clickable bindings of View.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  /** The same padding on all four sides, in pixels. */
  public static void setPadding(View view, float paddingFloat) {
    int padding = Math.round(paddingFloat);
    view.setPadding(padding, padding, padding, padding);
  }

  public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
    view.setOnClickListener(clickListener);
    view.setClickable(clickable);
  }
}
