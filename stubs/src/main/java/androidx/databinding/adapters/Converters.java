// Stand-in for the data binding adapters' Converters (androidx.databinding:databinding-adapters,
// which the registry doesn't serve): a colour int where a Drawable or ColorStateList is bound.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class Converters {

  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }

  public static ColorStateList convertColorToColorStateList(int color) {
    return ColorStateList.valueOf(color);
  }
}
