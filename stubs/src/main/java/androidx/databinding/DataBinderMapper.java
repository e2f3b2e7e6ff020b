// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding:databinding-runtime,
// which the registry doesn't serve): what a module's generated mapper answers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

  /** The binding for a view inflated from layoutId, or null when this mapper doesn't know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId);

  /** The layout id of a root tag "layout/name_0", or 0. */
  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** The mappers of the modules this one's layouts use. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
