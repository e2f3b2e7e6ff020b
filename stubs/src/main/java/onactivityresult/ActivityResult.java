// Stand-in for OnActivityResult's ActivityResult (onactivityresult): hands an activity result to
// the generated Target$$OnActivityResult class of the target's class, or of its nearest superclass
// that has one.
package onactivityresult;

import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public final class ActivityResult {
  private final int requestCode;
  private final int resultCode;
  private final Intent intent;

  private ActivityResult(int requestCode, int resultCode, Intent intent) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.intent = intent;
  }

  public static ActivityResult onResult(int requestCode, int resultCode, Intent intent) {
    return new ActivityResult(requestCode, resultCode, intent);
  }

  /** Returns true if a method of the target took the result. */
  @SuppressWarnings("unchecked")
  public <T> boolean into(T target) {
    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
      try {
        Class<?> handler = Class.forName(cls.getName() + "$$OnActivityResult", true, cls.getClassLoader());
        IOnActivityResult<T> result = (IOnActivityResult<T>) handler.getDeclaredConstructor().newInstance();
        return result.onResult(target, requestCode, resultCode, intent);
      } catch (ClassNotFoundException e) {
        // The next superclass may have one.
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to create the result handler of " + cls.getName(), e);
      }
    }
    return false;
  }
}
