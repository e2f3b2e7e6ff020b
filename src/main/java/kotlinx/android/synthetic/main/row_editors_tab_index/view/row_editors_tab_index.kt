// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_index, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_index.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R

val View.index_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.index_recycler_view)!!
