// Stand-in for Icepick's Injector (frankiesardo/icepick): the bases that the generated $$Icepick
// classes extend, and the Helper that writes their fields into a Bundle under a class prefix.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class Injector {

  /** Base of an injector for an activity or fragment: the end of the super chain. */
  public static class Object<T> extends Injector {
    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  /** Base of an injector for a view: hands the view's own state through unchanged. */
  public static class View<T> extends Injector {
    public Parcelable restore(T target, Parcelable state) {
      return state;
    }

    public Parcelable save(T target, Parcelable state) {
      return state;
    }
  }

  public static class Helper {
    private final String prefix;

    public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
      this.prefix = prefix;
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(prefix + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(prefix + key, value);
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(prefix + key);
    }

    public void putInt(Bundle state, String key, int value) {
      state.putInt(prefix + key, value);
    }

    public Integer getBoxedInt(Bundle state, String key) {
      return state.containsKey(prefix + key) ? state.getInt(prefix + key) : null;
    }

    public void putBoxedInt(Bundle state, String key, Integer value) {
      if (value != null) {
        state.putInt(prefix + key, value);
      }
    }

    public float getFloat(Bundle state, String key) {
      return state.getFloat(prefix + key);
    }

    public void putFloat(Bundle state, String key, float value) {
      state.putFloat(prefix + key, value);
    }

    public String getString(Bundle state, String key) {
      return state.getString(prefix + key);
    }

    public void putString(Bundle state, String key, String value) {
      state.putString(prefix + key, value);
    }

    public long getLong(Bundle state, String key) {
      return state.getLong(prefix + key);
    }

    public void putLong(Bundle state, String key, long value) {
      state.putLong(prefix + key, value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getSerializable(Bundle state, String key) {
      return (T) state.getSerializable(prefix + key);
    }

    public void putSerializable(Bundle state, String key, Serializable value) {
      state.putSerializable(prefix + key, value);
    }

    public Parcelable getParcelable(Bundle state, String key) {
      return state.getParcelable(prefix + key);
    }

    public void putParcelable(Bundle state, String key, Parcelable value) {
      state.putParcelable(prefix + key, value);
    }

    /** The view's own state, nested by putParent. */
    public Parcelable getParent(Bundle state) {
      return state.getParcelable(prefix + "$$PARENT");
    }

    /** A new Bundle holding the view's own state, for the injector's fields to join. */
    public Bundle putParent(Parcelable parent) {
      Bundle state = new Bundle();
      state.putParcelable(prefix + "$$PARENT", parent);
      return state;
    }
  }
}
