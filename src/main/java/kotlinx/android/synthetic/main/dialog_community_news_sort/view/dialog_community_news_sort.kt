// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout dialog_community_news_sort, on its views.

package kotlinx.android.synthetic.main.dialog_community_news_sort.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.balloon: View get() = findViewById<View>(R.id.balloon)!!
val View.parentLayout: View get() = findViewById<View>(R.id.parentLayout)!!
val View.sortNew: View get() = findViewById<View>(R.id.sortNew)!!
val View.sortNewCheckImage: View get() = findViewById<View>(R.id.sortNewCheckImage)!!
val View.sortNewText: TextView get() = findViewById<TextView>(R.id.sortNewText)!!
val View.sortScore: View get() = findViewById<View>(R.id.sortScore)!!
val View.sortScoreCheckImage: View get() = findViewById<View>(R.id.sortScoreCheckImage)!!
val View.sortScoreText: TextView get() = findViewById<TextView>(R.id.sortScoreText)!!
