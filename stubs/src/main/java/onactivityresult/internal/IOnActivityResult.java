// Stand-in for OnActivityResult's IOnActivityResult (onactivityresult): what a generated
// Target$$OnActivityResult class implements to hand a result to its target's methods.
package onactivityresult.internal;

import android.content.Intent;

public interface IOnActivityResult<T> {
  /** Returns true if a method of the target took the result. */
  boolean onResult(T target, int requestCode, int resultCode, Intent intent);
}
