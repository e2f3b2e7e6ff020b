// Stand-in for an OnNothingSelected binding annotation that butterknife-annotations 10.2.3 lacks:
// marks the method that the class's _ViewBinding calls when an AdapterView's selection empties.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnNothingSelected {
  /** The ids of the AdapterViews. */
  int[] value();
}
