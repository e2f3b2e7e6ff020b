/*
 * Defines the two sides of the debug menu's presenter split. The activity implements View and
 * exposes output operations: toasts, button labels, navigation and toggle persistence. Presenter
 * receives the lifecycle start and one call per button or toggle, and holds the View to report
 * back.
 */
package com.mellatro.ui.debug

interface DebugMenuContract {
    /**
     * Each setter replaces one button's label, and each setX Toggled method takes the toggle's new
     * checked state.
     */
    interface View {
        fun showToast(text: String)
        fun setAdIdButton(adIdButtonTxt: String)
        fun setUuidButton(uuidButtonTxt: String)
        fun setUserIdButton(userIdButtonTxt: String)
        fun startSearchInterestActivity()
        fun startTestRoomActivity()
        fun startFeedBackActivity()
        fun setMockApiToggled(isChecked: Boolean)
        fun setIsFeedBackForTeamToggled(isChecked: Boolean)
    }

    interface Presenter {
        /**
         * Given the activity's isCreated flag once, right after the View is wired.
         */
        fun onCreate(isCreated: Boolean)
        fun onClickCopyUUID()
        fun onClickCopyAdID()
        fun onClickCopyUserID()
        fun onClickCopyFirebaseToken()
        fun onClickClean()
        fun onClickPushTest()
        fun onClickPushTest2()
        fun onClickPushTest3()
        fun onClickPushTest4()
        fun onClickPushTopicComment()
        fun onClickPushQueryTest()
        fun onClickPushLiveTest()
        fun onClickSearchInterest()
        fun onClickTestRoom()
        fun onClickFeedBackPage()
        /**
         * Receive the toggle's new checked state, not a click count.
         */
        fun onClickMockApiToggle(isChecked: Boolean)
        fun onClickIsFeedBackForTeamToggle(isChecked: Boolean)
    }
}
