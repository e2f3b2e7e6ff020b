// Stand-in for the data binding runtime's ObservableField (androidx.databinding:databinding-runtime,
// which the registry doesn't serve): a value that tells its callbacks when it is set to another.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {

  private T mValue;

  public ObservableField() {
  }

  public ObservableField(T value) {
    mValue = value;
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
