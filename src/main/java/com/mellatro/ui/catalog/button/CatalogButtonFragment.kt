/*
 * A fragment that only inflates fragment_catalog_button and has no logic of its own.
 */
package com.mellatro.ui.catalog.button

import androidx.fragment.app.Fragment

import com.mellatro.R

class CatalogButtonFragment : Fragment(R.layout.fragment_catalog_button) {

    companion object {
        fun newInstance() = CatalogButtonFragment()
    }
}
