/*
 * Base fragment that tracks whether its view currently exists, so asynchronous callbacks can check
 * isCreated() before touching views. It also lets a fragment remove itself and gives a back-press
 * hook that does nothing unless overridden.
 */
package com.mellatro.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class FragmentBase extends Fragment {
    private boolean isCreated = false;

    public FragmentBase() {
        super();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before calling super, so subclasses that call super first already see isCreated() as
        // true during their own view setup.
        isCreated = true;

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isCreated = false;
    }

    public void finish() {
        requireActivity().getSupportFragmentManager().beginTransaction()
            .remove(this)
            .commitAllowingStateLoss();
    }

    public boolean isCreated() {
        return isCreated && isAdded() && getActivity() != null;
    }

    public void onBackPressed() {
    }

}
