/*
 * Wraps API callbacks so the listener holds its Activity, Fragment or other referent only weakly,
 * letting it be garbage-collected while a request is in flight. Each onSuccess or onFailure call
 * first reads the weak reference and checks whether the referent is still created, and only then
 * forwards to the two-argument abstract callbacks with the referent. If the referent is gone or
 * not created, the result is dropped silently, so subclasses never see a null referent.
 */
package com.mellatro.comm;

import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.FragmentBase;

import java.lang.ref.WeakReference;

/**
 * 参照先をWeak referenceで持ち、参照先が解放済み、またはFragment/Activityが作成済みでなければコールバックを実行しないWrapper
 *
 * @param <T> API response type
 * @param <REF> reference type
 */
public abstract class WeakCommListener<REF, T> implements CommListener<T> {

    /**
     * Only this weak reference points at the referent, so the listener itself never keeps the
     * referent alive.
     */
    private final WeakReference<REF> referennce;

    protected WeakCommListener(REF referent) {
        this.referennce = new WeakReference<>(referent);
    }

    @Override
    public void onSuccess(T result) {
        // The reference is read once into a local, so the referent cannot be collected between the
        // null check and the forwarded call.
        REF referent = referennce.get();
        if (referent != null && isCreated(referent)) {
            onSuccess(referent, result);
        }
    }

    @Override
    public void onFailure(Throwable e, T result) {
        REF referent = referennce.get();
        if (referent != null && isCreated(referent)) {
            onFailure(referent, e, result);
        }
    }

    /**
     * Only FragmentBase and ActivityBase referents are checked, so a referent of any other type,
     * such as a plain Object, always counts as created.
     */
    private boolean isCreated(REF referent) {
        if (referent instanceof FragmentBase && !((FragmentBase) referent).isCreated()) {
            return false;
        }

        if (referent instanceof ActivityBase && !((ActivityBase) referent).isCreated()) {
            return false;
        }

        return true;
    }

    protected abstract void onSuccess(REF referent, T result);

    protected abstract void onFailure(REF referent, Throwable e, T result);
}
