/*
 * Provides a placeholder fragment whose only work is inflating fragment_dummy into its container.
 * The factory and the view callback add nothing beyond the base class.
 */
package com.mellatro.renewal.onefeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.view.fragment.FooterFragmentBase

class DummyFragment : FooterFragmentBase() {
    companion object {
        @JvmStatic fun create(): DummyFragment {
            val fragment =
                DummyFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When no container is given, this returns null, so the fragment has no view.
        return container?.inflate(R.layout.fragment_dummy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
