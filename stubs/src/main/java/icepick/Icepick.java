// Stand-in for Icepick (frankiesardo/icepick): runs the generated $$Icepick injector of a target's
// class, or of its nearest superclass that has one, to save or restore its @State fields.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {
  private static final Injector NONE = new Injector();
  private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

  private Icepick() {
  }

  private static synchronized Injector injector(Class<?> cls) {
    Injector injector = INJECTORS.get(cls);
    if (injector != null) {
      return injector;
    }
    String name = cls.getName();
    // Unlike Icepick, which stops its superclass search only at android. and java. classes, this
    // stub also stops at androidx. classes and gives them the do-nothing injector without looking
    // for a $$Icepick class.
    if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
      injector = NONE;
    } else {
      try {
        injector = (Injector) Class.forName(name + "$$Icepick", true, cls.getClassLoader())
            .getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        injector = injector(cls.getSuperclass());
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to create the state injector of " + name, e);
      }
    }
    INJECTORS.put(cls, injector);
    return injector;
  }

  @SuppressWarnings("unchecked")
  public static <T> void saveInstanceState(T target, Bundle state) {
    Injector injector = injector(target.getClass());
    if (injector instanceof Injector.Object) {
      ((Injector.Object<T>) injector).save(target, state);
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> void restoreInstanceState(T target, Bundle state) {
    Injector injector = injector(target.getClass());
    if (injector instanceof Injector.Object) {
      ((Injector.Object<T>) injector).restore(target, state);
    }
  }

  @SuppressWarnings("unchecked")
  public static <T extends View> Parcelable saveInstanceState(T target, Parcelable state) {
    Injector injector = injector(target.getClass());
    return injector instanceof Injector.View
        ? ((Injector.View<T>) injector).save(target, state) : state;
  }

  @SuppressWarnings("unchecked")
  public static <T extends View> Parcelable restoreInstanceState(T target, Parcelable state) {
    Injector injector = injector(target.getClass());
    return injector instanceof Injector.View
        ? ((Injector.View<T>) injector).restore(target, state) : state;
  }
}
