// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_discovery_trend_word, on its views.

package kotlinx.android.synthetic.main.row_discovery_trend_word.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.discovery_trend_word: TextView get() = findViewById<TextView>(R.id.discovery_trend_word)!!
val View.discovery_trend_word_container: View get() = findViewById<View>(R.id.discovery_trend_word_container)!!
val View.divider_bottom: View get() = findViewById<View>(R.id.divider_bottom)!!
