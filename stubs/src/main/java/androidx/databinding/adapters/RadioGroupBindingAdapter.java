// Stand-in for the data binding adapters' RadioGroupBindingAdapter (androidx.databinding:
// databinding-adapters, which the registry doesn't serve): android:checkedButton, both ways.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {

  public static void setCheckedButton(RadioGroup view, int id) {
    if (id != view.getCheckedRadioButtonId()) {
      view.check(id);
    }
  }

  public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
      final InverseBindingListener attrChange) {
    if (attrChange == null) {
      view.setOnCheckedChangeListener(listener);
      return;
    }
    view.setOnCheckedChangeListener((group, checkedId) -> {
      if (listener != null) {
        listener.onCheckedChanged(group, checkedId);
      }
      attrChange.onChange();
    });
  }
}
