// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_news_summary_ad_movie_pick.

package kotlinx.android.synthetic.main.fragment_news_summary_ad_movie_pick

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.live.view.LiveSeekBar
import com.mellatro.view.widget.ExoVideoView
import kotlinx.android.extensions.LayoutContainer

/**
 * Gives typed extension properties for the eighteen views of fragment_news_summary_ad_movie_pick
 * on Activity, Fragment and LayoutContainer receivers. Each getter calls findViewById on every
 * read, so no reference is held between reads. It applies !!, turning a missing root or id into
 * NullPointerException and a view of another class into ClassCastException. The set matches
 * fragment_news_summary_movie_pick, apart from the seek_bar type and three ids that only that
 * layout declares.
 */
val Activity.back_button: View get() = findViewById<View>(R.id.back_button)!!
/**
 * view!! and findViewById!! fail for different reasons. The first means the Fragment has no view
 * yet or no longer has one; the second means the view exists but lacks this id.
 */
val Fragment.back_button: View get() = view!!.findViewById<View>(R.id.back_button)!!
val LayoutContainer.back_button: View get() = containerView!!.findViewById<View>(R.id.back_button)!!
val Activity.controller_bg: View get() = findViewById<View>(R.id.controller_bg)!!
val Fragment.controller_bg: View get() = view!!.findViewById<View>(R.id.controller_bg)!!
val LayoutContainer.controller_bg: View get() = containerView!!.findViewById<View>(R.id.controller_bg)!!
val Activity.controller_container: View get() = findViewById<View>(R.id.controller_container)!!
val Fragment.controller_container: View get() = view!!.findViewById<View>(R.id.controller_container)!!
val LayoutContainer.controller_container: View get() = containerView!!.findViewById<View>(R.id.controller_container)!!
/**
 * Typed as ImageView, so its drawable can be changed without a cast. A layout that uses a plain
 * View for this id fails with ClassCastException on read.
 */
val Activity.full_screen: ImageView get() = findViewById<ImageView>(R.id.full_screen)!!
val Fragment.full_screen: ImageView get() = view!!.findViewById<ImageView>(R.id.full_screen)!!
val LayoutContainer.full_screen: ImageView get() = containerView!!.findViewById<ImageView>(R.id.full_screen)!!
val Activity.movie_duration: TextView get() = findViewById<TextView>(R.id.movie_duration)!!
val Fragment.movie_duration: TextView get() = view!!.findViewById<TextView>(R.id.movie_duration)!!
val LayoutContainer.movie_duration: TextView get() = containerView!!.findViewById<TextView>(R.id.movie_duration)!!
val Activity.play_controller: ImageView get() = findViewById<ImageView>(R.id.play_controller)!!
val Fragment.play_controller: ImageView get() = view!!.findViewById<ImageView>(R.id.play_controller)!!
val LayoutContainer.play_controller: ImageView get() = containerView!!.findViewById<ImageView>(R.id.play_controller)!!
/**
 * Declared as View, so progress-specific methods are unavailable without a cast to the concrete
 * class in the layout.
 */
val Activity.play_progress: View get() = findViewById<View>(R.id.play_progress)!!
val Fragment.play_progress: View get() = view!!.findViewById<View>(R.id.play_progress)!!
val LayoutContainer.play_progress: View get() = containerView!!.findViewById<View>(R.id.play_progress)!!
val Activity.premium_bg: View get() = findViewById<View>(R.id.premium_bg)!!
val Fragment.premium_bg: View get() = view!!.findViewById<View>(R.id.premium_bg)!!
val LayoutContainer.premium_bg: View get() = containerView!!.findViewById<View>(R.id.premium_bg)!!
val Activity.premium_button: View get() = findViewById<View>(R.id.premium_button)!!
val Fragment.premium_button: View get() = view!!.findViewById<View>(R.id.premium_button)!!
val LayoutContainer.premium_button: View get() = containerView!!.findViewById<View>(R.id.premium_button)!!
val Activity.premium_title: TextView get() = findViewById<TextView>(R.id.premium_title)!!
val Fragment.premium_title: TextView get() = view!!.findViewById<TextView>(R.id.premium_title)!!
val LayoutContainer.premium_title: TextView get() = containerView!!.findViewById<TextView>(R.id.premium_title)!!
val Activity.quality_setting: View get() = findViewById<View>(R.id.quality_setting)!!
val Fragment.quality_setting: View get() = view!!.findViewById<View>(R.id.quality_setting)!!
val LayoutContainer.quality_setting: View get() = containerView!!.findViewById<View>(R.id.quality_setting)!!
/**
 * Here seek_bar is cast to LiveSeekBar, while the same id in fragment_news_summary_movie_pick is
 * cast to OndemandSeekBar. Importing the wrong package compiles but throws ClassCastException at
 * runtime, unless the inflated class is a LiveSeekBar or a subclass of it.
 */
val Activity.seek_bar: LiveSeekBar get() = findViewById<LiveSeekBar>(R.id.seek_bar)!!
val Fragment.seek_bar: LiveSeekBar get() = view!!.findViewById<LiveSeekBar>(R.id.seek_bar)!!
val LayoutContainer.seek_bar: LiveSeekBar get() = containerView!!.findViewById<LiveSeekBar>(R.id.seek_bar)!!
/**
 * seek_time and movie_duration are separate TextViews looked up independently, so reading both in
 * one update runs two tree searches.
 */
val Activity.seek_time: TextView get() = findViewById<TextView>(R.id.seek_time)!!
val Fragment.seek_time: TextView get() = view!!.findViewById<TextView>(R.id.seek_time)!!
val LayoutContainer.seek_time: TextView get() = containerView!!.findViewById<TextView>(R.id.seek_time)!!
val Activity.thumbnail: ImageView get() = findViewById<ImageView>(R.id.thumbnail)!!
val Fragment.thumbnail: ImageView get() = view!!.findViewById<ImageView>(R.id.thumbnail)!!
val LayoutContainer.thumbnail: ImageView get() = containerView!!.findViewById<ImageView>(R.id.thumbnail)!!
val Activity.url_share_icon: View get() = findViewById<View>(R.id.url_share_icon)!!
val Fragment.url_share_icon: View get() = view!!.findViewById<View>(R.id.url_share_icon)!!
val LayoutContainer.url_share_icon: View get() = containerView!!.findViewById<View>(R.id.url_share_icon)!!
/**
 * Cast to ExoVideoView. Whatever state that class holds stays with the view instance, which this
 * getter returns unchanged on each read while the tree stays the same.
 */
val Activity.video: ExoVideoView get() = findViewById<ExoVideoView>(R.id.video)!!
val Fragment.video: ExoVideoView get() = view!!.findViewById<ExoVideoView>(R.id.video)!!
/**
 * From a LayoutContainer the search starts at containerView. Only views inside that container are
 * found, even if an enclosing Activity holds another view with this id.
 */
val LayoutContainer.video: ExoVideoView get() = containerView!!.findViewById<ExoVideoView>(R.id.video)!!
val Activity.viewable_share_bg: View get() = findViewById<View>(R.id.viewable_share_bg)!!
val Fragment.viewable_share_bg: View get() = view!!.findViewById<View>(R.id.viewable_share_bg)!!
val LayoutContainer.viewable_share_bg: View get() = containerView!!.findViewById<View>(R.id.viewable_share_bg)!!
val Activity.wifi_recommendation: View get() = findViewById<View>(R.id.wifi_recommendation)!!
val Fragment.wifi_recommendation: View get() = view!!.findViewById<View>(R.id.wifi_recommendation)!!
/**
 * The Activity, Fragment and LayoutContainer forms differ only in the root they search from; the
 * id and the cast are the same in all three.
 */
val LayoutContainer.wifi_recommendation: View get() = containerView!!.findViewById<View>(R.id.wifi_recommendation)!!
