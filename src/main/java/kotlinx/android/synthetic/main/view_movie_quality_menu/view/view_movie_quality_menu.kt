// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout view_movie_quality_menu, on its views.

package kotlinx.android.synthetic.main.view_movie_quality_menu.view

import android.view.View
import com.mellatro.R

val View.quality_auto_check: View get() = findViewById<View>(R.id.quality_auto_check)!!
val View.quality_cancel: View get() = findViewById<View>(R.id.quality_cancel)!!
val View.quality_high_check: View get() = findViewById<View>(R.id.quality_high_check)!!
val View.quality_low_check: View get() = findViewById<View>(R.id.quality_low_check)!!
val View.quality_menu_auto: View get() = findViewById<View>(R.id.quality_menu_auto)!!
val View.quality_menu_high: View get() = findViewById<View>(R.id.quality_menu_high)!!
val View.quality_menu_low: View get() = findViewById<View>(R.id.quality_menu_low)!!
val View.quality_menu_sound: View get() = findViewById<View>(R.id.quality_menu_sound)!!
val View.quality_sound_check: View get() = findViewById<View>(R.id.quality_sound_check)!!
