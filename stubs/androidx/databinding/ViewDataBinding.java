// A small replacement for the data-binding runtime (androidx.databinding:databinding-runtime), which
// is not served: the base of the hand-written binding classes, with the members they call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
  /** View-tag key of a root's binding. View.setTag accepts any key above the framework's ids. */
  private static final int BINDING_TAG = 0x02000001;

  /** Runs a rebind that waited for its root to be attached to a window. */
  private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          getBinding(v).mRebindRunnable.run();
          v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;

  private final Runnable mRebindRunnable = this::rebind;

  /** The component is only handed on by the generated code; no adapter here needs an instance. */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // The library's constructor throws IllegalStateException on a thread without a Looper; this
    // stub builds a binding on any thread.
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  /** Always null in this app: no layout includes another binding layout. */
  public static class IncludedLayouts {
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract void executeBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** LiveData fields are observed while the owner is started; rebinds wait for its start. */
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

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    executeBindings();
    mIsExecutingPendingBindings = false;
  }

  private void rebind() {
    synchronized (this) {
      mPendingRebind = false;
    }
    if (!mRoot.isAttachedToWindow()) {
      // Bindings of a detached root run once it is attached again.
      mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
      mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
      return;
    }
    executePendingBindings();
  }

  /** Posts one rebind to the main looper, unless the lifecycle owner is not started yet. */
  protected void requestRebind() {
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // The library posts rebinds as a Choreographer frame callback, but this stub always posts
    // mRebindRunnable to a main-looper Handler, so bindings run when that looper handles its
    // queue.
    mUIThreadHandler.post(mRebindRunnable);
  }

  protected void setRootTag(View view) {
    // The library keys the binding under its R.id.dataBinding resource id; this stub uses the
    // fixed key BINDING_TAG, which getBinding reads back.
    view.setTag(BINDING_TAG, this);
  }

  static ViewDataBinding getBinding(View view) {
    return view != null ? (ViewDataBinding) view.getTag(BINDING_TAG) : null;
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    // Observing delivers the current value at once; that is no change, the binding reads it anyway.
    mInLiveDataRegisterObserver = true;
    try {
      return updateRegistration(localFieldId, (Object) observable);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, (Object) observable);
  }

  /** Moves slot localFieldId to observable; true when the observed object changed. */
  private boolean updateRegistration(int localFieldId, Object observable) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null && listener.target == observable) {
      return false;
    }
    if (listener != null) {
      listener.unregister();
      mLocalFieldObservers[localFieldId] = null;
    }
    if (observable == null) {
      return listener != null;
    }
    mLocalFieldObservers[localFieldId] = new FieldListener(this, localFieldId, observable);
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  /** Listens to one LiveData or Observable field and reports its changes to the binding. */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback
      implements Observer<Object> {
    private final WeakReference<ViewDataBinding> binding;
    private final int localFieldId;
    final Object target;

    FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
      if (target instanceof LiveData) {
        setLifecycleOwner(binding.mLifecycleOwner);
      } else {
        ((Observable) target).addOnPropertyChangedCallback(this);
      }
    }

    @SuppressWarnings("unchecked")
    void setLifecycleOwner(LifecycleOwner owner) {
      if (target instanceof LiveData) {
        LiveData<Object> liveData = (LiveData<Object>) target;
        liveData.removeObserver(this);
        if (owner != null) {
          liveData.observe(owner, this);
        }
      }
    }

    void unregister() {
      if (target instanceof LiveData) {
        ((LiveData<?>) target).removeObserver(this);
      } else {
        ((Observable) target).removeOnPropertyChangedCallback(this);
      }
    }

    @Override
    public void onChanged(Object value) {
      notifyBinding(0);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      if (sender == target) {
        notifyBinding(propertyId);
      }
    }

    private void notifyBinding(int fieldId) {
      ViewDataBinding b = binding.get();
      if (b != null) {
        b.handleFieldChange(localFieldId, target, fieldId);
      } else {
        unregister();
      }
    }
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Finds the bound views under root: the root by its tag "layout/<name>_N", views tagged
   * "binding_N" at N, and views with an id at viewsWithIds' index. A subtree that already has a
   * binding is left alone.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // includes and bindingComponent are ignored here, whereas the library binds the included
    // layouts listed in includes.
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      // The library skips a root tag whose part after the last underscore is not numeric; this
      // stub's Integer.parseInt throws NumberFormatException instead.
      index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    } else if (tag != null && tag.startsWith("binding_")) {
      index = Integer.parseInt(tag.substring("binding_".length()));
    } else if (view.getId() > 0 && viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }
}
