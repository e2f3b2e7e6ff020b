/*
 * Drives the side-menu drawer: when it opens, it fills the header with the signed-in user's icon,
 * name and follow counts and wires every tap target, and when it closes it logs the event. Taps
 * open a user page, a follow or follower list, a registration prompt or a mail-confirmation
 * dialog, and each one logs an analytics event and closes the drawer through MainActivity. The
 * follow and follower taps first fetch the user's list through the activity's timelineLogic and
 * only navigate once that call succeeds. Which bottom button is shown depends on whether the
 * account is temporary or has a confirmed mail address.
 */
package com.mellatro.view.activity.main

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.Logger
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.UserModel
import com.mellatro.model.UserSummary
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.self.MyListEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.tracking.action.impl.SideMenuViewClose
import com.mellatro.tracking.action.impl.SideMenuViewOpen
import com.mellatro.tracking.action.impl.SideMenuViewTapMailConfirmButton
import com.mellatro.tracking.action.impl.SideMenuViewTapMenu
import com.mellatro.tracking.action.impl.SideMenuViewTapRegisterButton
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.user.UserConnectionsActivity
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment

class NavigationDrawerToggle(
    private val naviUserIcon: ImageView,
    private val model: UserEntity,
    private val naviProfileName: TextView,
    private val naviFollowCount: TextView,
    private val naviFollowerCount: TextView,
    private val naviFollowCountText: TextView,
    private val naviFollowerCountText: TextView,
    private val naviRegisterButton: ViewGroup,
    private val naviButtonContainer: ViewGroup,
    private val naviConfirmMailButton: ViewGroup,
    private val mainActivity: MainActivity,
    layout: DrawerLayout,
    toolbar: Toolbar
) :
    ActionBarDrawerToggle(mainActivity, layout, toolbar, R.string.app_name, R.string.app_name) {
    /**
     * Runs on every open, so the icon is reloaded and each listener is replaced with a fresh one
     * rather than stacked.
     */
    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        val app = MellaTroApplication.getInstance()
        app.analytics.sendLog(SideMenuViewOpen())
        // The icon URL comes from the self id held by SelfLogic, not from model, and the same URL
        // is used to build the request headers.
        val iconUrl = UserIconLogic.convertUserSelfIconUrl(SelfLogic.getInstance().selfId, true)
        val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
        BindingConversions.bindImageUrl(naviUserIcon, iconUrl, true, headers = headers)
        Logger.v("画像表示")
        // Requires model.user to be non-null when tapped, otherwise the !! throws.
        naviUserIcon.setOnClickListener {
            UserActivity.start(
                mainActivity,
                model.user!!,
                ScreenNameType.SIDE_MENU_VIEW.name
            )
            app.analytics.sendLog(SideMenuViewTapMenu(ScreenNameType.MYPICKS_VIEW.name))
            mainActivity.closeDrawer()
        }
        // An empty or null name leaves whatever text the view already had.
        if (!TextUtils.isEmpty(model.displayName)) {
            naviProfileName.text = model.displayName
        }
        naviProfileName.setOnClickListener { naviUserIcon.performClick() }
        // Built from SelfLogic's current self once per open and shared by the follow and follower
        // taps below.
        val summary = UserSummary.of(UserModel.convertFromUserEntity(SelfLogic.getInstance().self), true)
        // Null counts show as 0; with the grouping format, 12345 shows as 12,345 in a locale that
        // uses commas.
        val followings = model.followings ?: 0
        val followers = model.followers ?: 0
        naviFollowCount.text = String.format("%,d", followings)
        naviFollowerCount.text = String.format("%,d", followers)
        naviFollowCount.setOnClickListener {
            // Navigation waits for the list fetch; on failure nothing happens and the drawer stays
            // open.
            mainActivity.timelineLogic.getMyList(null, object : LogicListener<MyListEntity> {
                override fun onSuccess(result: MyListEntity) {
                    UserConnectionsActivity.start(
                        mainActivity,
                        summary,
                        UserConnectionsActivity.Tab.FOLLOW,
                        result,
                        ScreenNameType.SIDE_MENU_VIEW.name
                    )
                    app.analytics.sendLog(SideMenuViewTapMenu(ScreenNameType.FOLLOW_VIEW.name))
                    mainActivity.closeDrawer()
                }

                override fun onFailure(e: Throwable?, result: MyListEntity?) {
                    // Fail Silently
                }
            })
        }
        // Tapping the label behaves exactly like tapping the number.
        naviFollowCountText.setOnClickListener { naviFollowCount.performClick() }
        naviFollowerCount.setOnClickListener {
            mainActivity.timelineLogic.getMyList(null, object : LogicListener<MyListEntity> {
                override fun onSuccess(result: MyListEntity) {
                    UserConnectionsActivity.start(
                        mainActivity,
                        summary,
                        UserConnectionsActivity.Tab.FOLLOWER,
                        result,
                        ScreenNameType.SIDE_MENU_VIEW.name
                    )
                    app.analytics.sendLog(SideMenuViewTapMenu(ScreenNameType.FOLLOWER_VIEW.name))
                    mainActivity.closeDrawer()
                }

                override fun onFailure(e: Throwable, result: MyListEntity?) {
                    // Fail Silently
                }
            })
        }
        naviFollowerCountText.setOnClickListener { naviFollowerCount.performClick() }
        naviRegisterButton.setOnClickListener { // プロモーションを表示する
            PromoteAuthorizationDialogFragment.show(
                mainActivity.supportFragmentManager,
                PromoteAuthorizationDialogFragment.Type.SETTINGS,
                Register.SIDE_MENU_VIEW
            )
            app.analytics.sendLog(SideMenuViewTapRegisterButton())
            mainActivity.closeDrawer()
        }
        // Three cases: a temporary account shows the register button, a confirmed mail hides the
        // whole container, and anything else shows the mail-confirmation button.
        if (model.temporary) { // 表示設定
            naviButtonContainer.visibility = View.VISIBLE
            naviRegisterButton.visibility = View.VISIBLE
            naviConfirmMailButton.visibility = View.GONE
        } else if (model.mailAddressConfirmed != null && model.mailAddressConfirmed == true) { // 非表示
            naviButtonContainer.visibility = View.GONE
        } else { // 表示設定
            naviButtonContainer.visibility = View.VISIBLE
            naviRegisterButton.visibility = View.GONE
            naviConfirmMailButton.visibility = View.VISIBLE
        }
        // Closes the drawer before logging, whereas the other buttons log first and then close.
        naviConfirmMailButton.setOnClickListener {
            MailConfirmationRequestDialogFragment.show(mainActivity.supportFragmentManager)
            mainActivity.closeDrawer()
            app.analytics.sendLog(SideMenuViewTapMailConfirmButton())
        }
    }

    /**
     * Logs the close before the base class handles it.
     */
    override fun onDrawerClosed(drawerView: View) {
        val app = MellaTroApplication.getInstance()
        app.analytics.sendLog(SideMenuViewClose())
        super.onDrawerClosed(drawerView)
    }
}
