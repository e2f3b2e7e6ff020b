// Stand-in for OnActivityResult's IntentHelper (onactivityresult): reads a result's extras, with a
// default for a missing result or extra.
package onactivityresult;

import android.content.Intent;

import java.io.Serializable;

public final class IntentHelper {
  private IntentHelper() {
  }

  @SuppressWarnings("unchecked")
  public static <T extends Serializable> T getExtraSerializable(Intent intent, String key, T defaultValue) {
    return intent != null && intent.hasExtra(key) ? (T) intent.getSerializableExtra(key) : defaultValue;
  }

  public static int getExtraInt(Intent intent, String key, int defaultValue) {
    return intent != null ? intent.getIntExtra(key, defaultValue) : defaultValue;
  }
}
