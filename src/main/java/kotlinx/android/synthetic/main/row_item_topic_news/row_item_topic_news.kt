// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_item_topic_news.

package kotlinx.android.synthetic.main.row_item_topic_news

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

val Activity.topic_moderator_recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.topic_moderator_recyclerView)!!
val Fragment.topic_moderator_recyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.topic_moderator_recyclerView)!!
val LayoutContainer.topic_moderator_recyclerView: RecyclerView get() = containerView!!.findViewById<RecyclerView>(R.id.topic_moderator_recyclerView)!!
