/*
 * Declares the one method through which a SimplifiedProfileDialogFragment receives its injected
 * members.
 */
package com.mellatro.view.dialog;

public interface SimplifiedProfileDialogFragment_GeneratedInjector {
    void injectSimplifiedProfileDialogFragment(SimplifiedProfileDialogFragment injectClass);
}
