// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
// which the registry doesn't serve): finds a layout's views by their "binding_N" / "layout/..._N"
// tags and the ids of sViewsWithIds, binds included layouts, watches Observable, ObservableList and
// LiveData fields, and runs the generated executeBindings on the next frame once the root is attached
// (at once on executePendingBindings), so the main looper goes idle between frames.
package androidx.databinding;

import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements androidx.viewbinding.ViewBinding {

  /** One frame at 60 Hz. */
  private static final long FRAME_MILLIS = 16;

  /** The binding of each bound root view. */
  static final WeakHashMap<View, ViewDataBinding> ROOTS = new WeakHashMap<>();

  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final View.OnAttachStateChangeListener mOnRootAttached = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View view) {
      view.removeOnAttachStateChangeListener(this);
      executePendingBindings();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
  };
  /** A detached root waits for its window; an attached one binds now. */
  private final Choreographer.FrameCallback mFrameCallback = frameTimeNanos -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    View root = getRoot();
    if (root != null && !root.isAttachedToWindow()) {
      root.removeOnAttachStateChangeListener(mOnRootAttached);
      root.addOnAttachStateChangeListener(mOnRootAttached);
      return;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  /** Whether a change of observed field localFieldId needs a rebind; bindings that watch none say no. */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected abstract void executeBindings();

  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Live data fields are observed under this owner, and bindings wait until it is started. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  /** Runs the pending bindings now, from the outermost binding that contains this one. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
      return;
    }
    executeBindingsInternal();
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Asks for executeBindings on the next frame of the main thread, once the owner is started. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // A device's next frame comes one vsync later; this host's Choreographer gives one at once, so
    // the frame's wait is asked for here.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Choreographer.getInstance().postFrameCallbackDelayed(mFrameCallback, FRAME_MILLIS);
    } else {
      new Handler(Looper.getMainLooper()).post(
          () -> Choreographer.getInstance().postFrameCallbackDelayed(mFrameCallback, FRAME_MILLIS));
    }
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected void setRootTag(View view) {
    ROOTS.put(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      ROOTS.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : ROOTS.get(view);
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, observable, PROPERTY);
  }

  protected boolean updateRegistration(int localFieldId, ObservableList observable) {
    return updateRegistration(localFieldId, observable, LIST);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    return updateRegistration(localFieldId, observable, LIVE_DATA);
  }

  private boolean updateRegistration(int localFieldId, Object observable, int kind) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null && listener.target == observable) {
      return false;
    }
    if (listener != null) {
      listener.setTarget(null);
      mLocalFieldObservers[localFieldId] = null;
    }
    if (observable == null) {
      return listener != null;
    }
    listener = new FieldListener(this, localFieldId, kind);
    mLocalFieldObservers[localFieldId] = listener;
    listener.setLifecycleOwner(mLifecycleOwner);
    listener.setTarget(observable);
    return true;
  }

  void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  /** Adds the inverse listener as a property callback of binder, in place of the old one. */
  protected static void setBindingInverseListener(ViewDataBinding binder,
      InverseBindingListener oldListener, PropertyChangedInverseListener listener) {
    if (oldListener == listener) {
      return;
    }
    if (oldListener != null) {
      binder.removeOnPropertyChangedCallback((PropertyChangedInverseListener) oldListener);
    }
    if (listener != null) {
      binder.addOnPropertyChangedCallback(listener);
    }
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  protected static int getColorFromResource(View view, int resourceId) {
    Resources resources = view.getResources();
    return resources.getColor(resourceId, view.getContext().getTheme());
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  public static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  /**
   * Puts view in the slot its tag names ("layout/name_N" on a root, "binding_N" below it) and in
   * the slot sViewsWithIds gives its id; then walks its children, binding those that are the roots
   * of layouts included in this slot.
   */
  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tag = view.getTag();
    String tagString = tag instanceof String ? (String) tag : null;
    int index = -1;
    if (isRoot && tagString != null && tagString.startsWith("layout")) {
      index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
    } else if (tagString != null && tagString.startsWith("binding_")) {
      index = parseIndex(tagString, "binding_".length());
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int idIndex = viewsWithIds.get(view.getId(), -1);
      if (idIndex >= 0 && bindings[idIndex] == null) {
        bindings[idIndex] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = index >= 0 && includes != null
          ? includes.find(index, child.getTag(), bindings) : -1;
      if (include >= 0) {
        bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent, child,
            includes.layoutIds[index][include]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static int parseIndex(String tag, int start) {
    try {
      return Integer.parseInt(tag.substring(start));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** For each view slot, the layouts included under it and the slots their bindings go to. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }

    /**
     * The first include under slot index whose root carries tag "layout/name_0" and whose slot is
     * still empty, so that repeated includes of one layout fill their slots in order; or -1.
     */
    int find(int index, Object tag, Object[] bindings) {
      if (layouts[index] == null || !(tag instanceof String)) {
        return -1;
      }
      String tagString = (String) tag;
      int slash = tagString.indexOf('/');
      if (!tagString.startsWith("layout") || slash < 0 || !tagString.endsWith("_0")) {
        return -1;
      }
      String name = tagString.substring(slash + 1, tagString.length() - 2);
      for (int i = 0; i < layouts[index].length; i++) {
        if (layouts[index][i].equals(name) && bindings[indexes[index][i]] == null) {
          return i;
        }
      }
      return -1;
    }
  }

  /** Writes a view's change back to the binding when property propertyId (or all) changes. */
  protected abstract static class PropertyChangedInverseListener
      extends Observable.OnPropertyChangedCallback implements InverseBindingListener {
    final int mPropertyId;

    public PropertyChangedInverseListener(int propertyId) {
      mPropertyId = propertyId;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      if (propertyId == mPropertyId || propertyId == 0) {
        onChange();
      }
    }
  }

  private static final int PROPERTY = 0;
  private static final int LIST = 1;
  private static final int LIVE_DATA = 2;

  /**
   * Watches one observed field for its binding, which it holds weakly so that a long-lived view
   * model doesn't keep the views alive.
   */
  private static class FieldListener extends Observable.OnPropertyChangedCallback
      implements Observer<Object> {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    private final int mKind;
    Object target;
    private LifecycleOwner mOwner;
    private final ObservableList.OnListChangedCallback<ObservableList> mListCallback =
        new ObservableList.OnListChangedCallback<ObservableList>() {
          @Override
          public void onChanged(ObservableList sender) {
            changed(sender, 0);
          }

          @Override
          public void onItemRangeChanged(ObservableList sender, int start, int count) {
            changed(sender, 0);
          }

          @Override
          public void onItemRangeInserted(ObservableList sender, int start, int count) {
            changed(sender, 0);
          }

          @Override
          public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            changed(sender, 0);
          }

          @Override
          public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            changed(sender, 0);
          }
        };

    FieldListener(ViewDataBinding binding, int localFieldId, int kind) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      mKind = kind;
    }

    @SuppressWarnings("unchecked")
    void setTarget(Object newTarget) {
      if (target != null) {
        if (mKind == PROPERTY) {
          ((Observable) target).removeOnPropertyChangedCallback(this);
        } else if (mKind == LIST) {
          ((ObservableList) target).removeOnListChangedCallback(mListCallback);
        } else {
          ((LiveData<Object>) target).removeObserver(this);
        }
      }
      target = newTarget;
      if (newTarget != null) {
        if (mKind == PROPERTY) {
          ((Observable) newTarget).addOnPropertyChangedCallback(this);
        } else if (mKind == LIST) {
          ((ObservableList) newTarget).addOnListChangedCallback(mListCallback);
        } else if (mOwner != null) {
          ((LiveData<Object>) newTarget).observe(mOwner, this);
        }
      }
    }

    /** Live data is observed only while the binding has a lifecycle owner. */
    void setLifecycleOwner(LifecycleOwner owner) {
      if (mKind != LIVE_DATA || owner == mOwner) {
        mOwner = owner;
        return;
      }
      Object current = target;
      setTarget(null);
      mOwner = owner;
      setTarget(current);
    }

    private void changed(Object sender, int fieldId) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        setTarget(null);
      } else if (sender == target) {
        binding.handleFieldChange(mLocalFieldId, sender, fieldId);
      }
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      changed(sender, propertyId);
    }

    @Override
    public void onChanged(Object value) {
      changed(target, 0);
    }
  }
}
