/*
 * Hosts MenuFragment in its own screen, launched with or without a request code. The fragment is
 * added only on first creation, because a recreated activity restores it from saved state. Back
 * first pops a back stack entry, and only when none is popped does the activity set result 1 and
 * finish.
 */
package com.mellatro.ui.menu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuActivity : Hilt_MenuActivity() {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MenuActivity::class.java), requestCode)
        }

        @JvmStatic
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, MenuActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(com.google.android.material.R.id.container, MenuFragment.create())
                    .commitNow()
        }
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            if (f.isVisible) {
                // The manager checked is the one the visible fragment belongs to, so the pop
                // applies to that manager's entries.
                val childFragmentManager = f.parentFragmentManager
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    return
                }
            }
        }
        setResult(1)
        finish()
    }
}
