/*
 * LogicListener base that holds its target, such as an activity or fragment, only weakly and
 * delivers results only while that target is alive and, for FragmentBase or ActivityBase, reports
 * isCreated. Subclasses implement the target-taking callbacks and receive the target as a strong
 * local reference.
 */
package com.mellatro.logic;

import androidx.annotation.Nullable;

import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.fragment.FragmentBase;

import java.lang.ref.WeakReference;

public abstract class WeakLogicListener<REF, T> implements LogicListener<T> {
    private final WeakReference<REF> reference;

    protected WeakLogicListener(REF ref) {
        this.reference = new WeakReference<>(ref);
        // Called from this constructor, before subclass field initializers run, so an override
        // must not rely on subclass fields.
        init(ref);
    }

    protected void init(REF ref) {
    }

    /**
     * Final so subclasses cannot bypass the guard; a collected or no-longer-created target drops
     * the result silently.
     */
    @Override
    public final void onSuccess(@Nullable T data) {
        REF ref = reference.get();
        if (ref != null && isCreated(ref)) {
            onSuccess(ref, data);
        }
    }

    @Override
    public final void onFailure(Throwable throwable, @Nullable T errorResponse) {
        REF ref = reference.get();
        if (ref != null && isCreated(ref)) {
            onFailure(ref, throwable, errorResponse);
        }
    }

    /**
     * Targets of any other type pass as long as the weak reference still holds them.
     */
    private boolean isCreated(REF ref) {
        if (ref instanceof FragmentBase && !((FragmentBase) ref).isCreated()) {
            return false;
        } else
            if (ref instanceof ActivityBase && !((ActivityBase) ref).isCreated()) {
            return false;
        }
        return true;
    }

    protected abstract void onSuccess(REF ref, @Nullable T data);

    protected abstract void onFailure(REF ref, Throwable throwable, @Nullable T errorResponse);
}
