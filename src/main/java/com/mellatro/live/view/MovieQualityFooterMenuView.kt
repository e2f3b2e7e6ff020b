/*
 * Shows a quality picker for live movies in which the AUTO, HIGH, LOW and SOUND rows select a
 * quality and a check mark marks the current one. currentQuality starts from the saved preference,
 * or AUTO if none is stored. Clicking a different row saves the new value, moves the check mark
 * and notifies the listener, while clicking the current row does nothing. showWithAnimation hides
 * the SOUND row for ad movies and slides the view in, and invisibleWithAnimation slides it out.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mellatro.R
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.util.Preferences
import com.mellatro.view.animation.ViewAnimation
import kotlinx.android.synthetic.main.view_movie_quality_menu.view.*

class MovieQualityFooterMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  private var qualityUpdate: ((LiveMovieLogic.Quality) -> Unit)? = null
  private var cancel: (() -> Unit)? = null

  // Read once at construction. Assigning this property from outside does not refresh the check
  // marks or save the preference.
  var currentQuality = Preferences.getLiveMovieQuality(context) ?: LiveMovieLogic.Quality.AUTO

  init {
    LayoutInflater.from(context).inflate(R.layout.view_movie_quality_menu, this)
    initMenu()
  }

  fun setOnQualityUpdateListener(listener: ((LiveMovieLogic.Quality) -> Unit)?) {
    this.qualityUpdate = listener
  }

  fun setOnCancelListener(listener: (() -> Unit)?) {
    this.cancel = listener
  }

  private fun initMenu() {
    quality_cancel.setOnClickListener { cancel?.invoke() }
    quality_menu_auto.setOnClickListener {
      // The guard skips saving and notifying on a repeat click; for example, tapping AUTO while
      // AUTO is current has no effect.
      if (currentQuality != LiveMovieLogic.Quality.AUTO) {
        currentQuality = LiveMovieLogic.Quality.AUTO
        updateLiveMovieQuality()
      }
    }
    quality_menu_high.setOnClickListener {
      if (currentQuality != LiveMovieLogic.Quality.HIGH) {
        currentQuality = LiveMovieLogic.Quality.HIGH
        updateLiveMovieQuality()
      }
    }
    quality_menu_low.setOnClickListener {
      if (currentQuality != LiveMovieLogic.Quality.LOW) {
        currentQuality = LiveMovieLogic.Quality.LOW
        updateLiveMovieQuality()
      }
    }
    quality_menu_sound.setOnClickListener {
      if (currentQuality != LiveMovieLogic.Quality.SOUND) {
        currentQuality = LiveMovieLogic.Quality.SOUND
        updateLiveMovieQuality()
      }
    }
    // Runs at the end of init, so the check mark matches the loaded preference before the first
    // display.
    updateCheck()
  }

  private fun updateLiveMovieQuality() {
    // The preference is saved before the listener runs, so a listener that reads preferences sees
    // the new quality.
    Preferences.setLiveMovieQuality(context, currentQuality)
    updateCheck()
    qualityUpdate?.invoke(currentQuality)
  }

  private fun updateCheck() {
    // All four checks are hidden first, so at most one is shown after the when branch.
    quality_auto_check.hide()
    quality_high_check.hide()
    quality_low_check.hide()
    quality_sound_check.hide()
    when (currentQuality) {
      LiveMovieLogic.Quality.AUTO -> quality_auto_check.show()
      LiveMovieLogic.Quality.HIGH -> quality_high_check.show()
      LiveMovieLogic.Quality.LOW -> quality_low_check.show()
      LiveMovieLogic.Quality.SOUND -> quality_sound_check.show()
      else -> {
      }
    }
  }

  fun showWithAnimation(isAdMovie: Boolean) {
    visibility = View.VISIBLE
    updateSoundMenuVisibility(isAdMovie)
    // Moves the view from an offset equal to its own height to 0 with a duration of 500 and no end
    // action.
    ViewAnimation.moveView(this, height.toFloat(), 0f, 500, null)
  }

  // Sound-only playback is not offered for ad movies; fall back to AUTO if it was selected
  private fun updateSoundMenuVisibility(isAdMovie: Boolean) {
    quality_menu_sound.visibility = if (isAdMovie) View.GONE else View.VISIBLE
    // This fallback to AUTO only updates the check mark. It does not save the preference or call
    // the listener, so the stored value can remain SOUND.
    if (currentQuality == LiveMovieLogic.Quality.SOUND && isAdMovie) {
      currentQuality = LiveMovieLogic.Quality.AUTO
      updateCheck()
    }
  }

  fun invisibleWithAnimation() {
    // The end action sets INVISIBLE rather than GONE, so the view keeps its place in the layout
    // after sliding out by its height.
    ViewAnimation.moveView(this, 0f, height.toFloat(), 500) { visibility = View.INVISIBLE }
  }

}
