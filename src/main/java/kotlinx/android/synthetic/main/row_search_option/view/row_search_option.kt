// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_search_option, on its views.

package kotlinx.android.synthetic.main.row_search_option.view

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.mellatro.R

val View.logSwitch: Switch get() = findViewById<Switch>(R.id.logSwitch)!!
val View.logSwitchTitle: TextView get() = findViewById<TextView>(R.id.logSwitchTitle)!!
