/*
 * Hosts LogSearchFragment in a single screen opened through start. onCreate sets the layout and
 * adds the fragment only on a fresh start, because after recreation the fragment manager restores
 * the existing fragment.
 */
package com.mellatro.ui.log

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

class LogSearchActivity : ActivityBase() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_log_search)

    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .add(
          com.google.android.material.R.id.container,
          LogSearchFragment.create()
        ).commitNow()
    }
  }

  companion object {
    @JvmStatic
    fun start(activity: AppCompatActivity) {
      val intent = Intent(activity, LogSearchActivity::class.java)
      activity.startActivity(intent)
    }
  }
}
