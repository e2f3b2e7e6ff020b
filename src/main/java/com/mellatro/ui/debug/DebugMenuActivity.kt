/*
 * Shows a debug menu whose buttons and toggles hand their clicks to a DebugMenuPresenter, which
 * answers through the DebugMenuContract.View methods here to set button text, show toasts or open
 * other screens. onCreate inflates the binding, wires the controls, and only then builds the
 * presenter and calls its onCreate. The environment spinner and the two toggles write to
 * Preferences directly, and the toggles also offer a restart. The binding is shared by every View
 * callback and is cleared in onDestroy.
 */
package com.mellatro.ui.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityDebugMenuBinding
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UUIDLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.renewal.feedback.FeedBackActivity
import com.mellatro.util.Environment
import com.mellatro.util.Preferences
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.main.MainActivity
import com.mellatro.view.activity.mynews.SearchInterestActivity
import com.mellatro.view.widget.dialog.Notice

class DebugMenuActivity : ActivityBase(), DebugMenuContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Nullable so onDestroy can drop it; every setter uses binding!!, so a presenter callback that
     * arrives after onDestroy throws NullPointerException.
     */
    private var binding: ActivityDebugMenuBinding? = null
    private lateinit var presenter: DebugMenuPresenter
    /**
     * Read once when the activity is constructed and never updated, so it remains the environment
     * in use when the screen opened.
     */
    private var current: Environment = Environment.current()
    /**
     * The spinner reports its initial setSelection through onItemSelected; this flag makes that
     * first callback a no-op.
     */
    private var initialSpinnerWasShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debug_menu)
        // The activity is finished right away; the setup below still runs.
        finish()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initUIComponents()
        // Built after initUIComponents, but the click lambdas read presenter only when they run,
        // so the lateinit field is set by then.
        presenter = DebugMenuPresenter(applicationContext, this, UUIDLogic.getInstance(), SelfLogic.getInstance())
        presenter.onCreate(isCreated)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun setUuidButton(uuidButtonTxt: String) {
        binding!!.uuidButton.text = uuidButtonTxt
    }

    override fun setAdIdButton(adIdButtonTxt: String) {
        binding!!.adIdButton.apply {
            text = adIdButtonTxt
            requestLayout()
        }
    }

    override fun setUserIdButton(userIdButtonTxt: String) {
        binding!!.userIdButton.text = userIdButtonTxt
    }

    override fun startSearchInterestActivity() {
        SearchInterestActivity.start(this)
    }

    override fun startTestRoomActivity() {
        // The success block casts the result with as, which throws ClassCastException if the
        // PickedModel is not a PickedLiveMovieModel.
        val listener = SimpleLogicListener<PickedModel>(this)
                .success { pickedModel ->
                    val model = pickedModel as PickedLiveMovieModel
                    LiveMovieActivity.start(this, model)
                }
        LiveMovieLogic.get(209, listener)
    }

    override fun startFeedBackActivity() {
        FeedBackActivity.start(this)
    }

    /**
     * Maps the spinner position back through Environment.of, the inverse of the position() used
     * for setSelection.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = Environment.of(position)
        // A switch needs all three: a callback after the first, a real change, and a target other
        // than UNINIT. For example, if current sits at position 1, the first callback with
        // position 1 is skipped by the flag, and a later pick of position 1 is skipped because it
        // equals current.
        if (initialSpinnerWasShown && current != selected && selected != Environment.UNINIT) {
            // On a switch the user is logged out, the new environment is stored, Preferences are
            // cleared and the login overlay is flagged for next launch.
            MellaTroApplication.getInstance().logout()
            Preferences.setEnvironment(applicationContext, selected)
            Preferences.clearAll(applicationContext)
            Preferences.setNeedToLoginOverlay(applicationContext, true)
        }
        initialSpinnerWasShown = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun setMockApiToggled(isChecked: Boolean) {
        Preferences.setMockApiToggled(applicationContext, isChecked)
    }

    override fun setIsFeedBackForTeamToggled(isChecked: Boolean) {
        Preferences.setIsFeedBackForTeam(applicationContext, isChecked)
    }

    private fun initUIComponents() {
        // The build environment is "production", so the comparison with "local" is always false.
        val isErrorEnv = !Preferences.isEnvironmentInitialized(this) && "production" == "local"
        // With isErrorEnv false, this is true, so show() gets true for every debug control below.
        val errorEnvVisibility = !isErrorEnv

        val activity = this

        binding!!.apply {
            cleanButton.show(errorEnvVisibility)
            userIdButton.show(errorEnvVisibility)
            uuidButton.show(errorEnvVisibility)
            adIdButton.show(errorEnvVisibility)
            firebaseTokenButton.show(errorEnvVisibility)
            pushButton.show(errorEnvVisibility)
            pushButton2.show(errorEnvVisibility)
            pushButton3.show(errorEnvVisibility)
            pushButton4.show(errorEnvVisibility)
            pushTopicComment.show(errorEnvVisibility)
            pushQueryButton.show(errorEnvVisibility)
            pushLiveButton.show(errorEnvVisibility)
            showMyListButton.show(errorEnvVisibility)
            searchInterestButton.show(errorEnvVisibility)
            testRoom.show(errorEnvVisibility)
            feedBack.show(errorEnvVisibility)
            mockApiToggle.show(errorEnvVisibility)
            slackChannelIdToggle.show(errorEnvVisibility)
            // The saved states are restored before the change listeners are attached, so restoring
            // them does not trigger the restart alert.
            mockApiToggle.isChecked = Preferences.getMockApiToggled(applicationContext)
            slackChannelIdToggle.isChecked = Preferences.getIsFeedBackForTeam(applicationContext)

            cleanButton.setOnClickListener { presenter.onClickClean() }
            userIdButton.setOnClickListener { presenter.onClickCopyUserID() }
            uuidButton.setOnClickListener { presenter.onClickCopyUUID() }
            adIdButton.setOnClickListener { presenter.onClickCopyAdID() }
            firebaseTokenButton.setOnClickListener { presenter.onClickCopyFirebaseToken() }
            pushButton.setOnClickListener { presenter.onClickPushTest() }
            pushButton2.setOnClickListener { presenter.onClickPushTest2() }
            pushButton3.setOnClickListener { presenter.onClickPushTest3() }
            pushButton4.setOnClickListener { presenter.onClickPushTest4() }
            pushTopicComment.setOnClickListener { presenter.onClickPushTopicComment() }
            pushQueryButton.setOnClickListener { presenter.onClickPushQueryTest() }
            pushLiveButton.setOnClickListener { presenter.onClickPushLiveTest() }
            searchInterestButton.setOnClickListener { presenter.onClickSearchInterest() }
            testRoom.setOnClickListener { presenter.onClickTestRoom() }
            feedBack.setOnClickListener { presenter.onClickFeedBackPage() }

            // Each flip passes the new state to the presenter, then asks to restart; ok restarts
            // through MainActivity.start and cancel does nothing.
            mockApiToggle.setOnCheckedChangeListener { _, isChecked ->
                presenter.onClickMockApiToggle(isChecked)
                Notice.alert(activity, "API切替", "アプリを再起動します", object : Notice.ConfirmCallback {
                    override fun ok() {
                        MainActivity.start(activity, true)
                    }

                    override fun cancel() {}
                })
            }
            slackChannelIdToggle.setOnCheckedChangeListener { _, isChecked ->
                presenter.onClickIsFeedBackForTeamToggle(isChecked)
                Notice.alert(activity, "SlackChannel切替", "アプリを再起動します", object : Notice.ConfirmCallback {
                    override fun ok() {
                        MainActivity.start(activity, true)
                    }

                    override fun cancel() {}
                })
            }

            envSpinner.apply {
                show()
                adapter = ArrayAdapter(applicationContext, R.layout.view_debug_menu_spinner_text, Environment.names())
                onItemSelectedListener = this@DebugMenuActivity
                // Triggers the first onItemSelected callback, which initialSpinnerWasShown
                // absorbs.
                setSelection(current.position())
            }
        }

        val list = ArrayList<String>()
        for (type in FeedSectionType.values()) {
            list.add(type.name)
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Builds the Intent from the application context; startActivity is still called on the
            // passed activity.
            val intent = Intent(activity.applicationContext, DebugMenuActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
