// Stand-in for the data binding adapters' ImageViewBindingAdapter (androidx.databinding:
// databinding-adapters, which the registry doesn't serve): the android:src binding of ImageView.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
