/*
 * Builds a non-cancelable full-screen notice dialog that tells the user home tabs changed, with
 * the layout and texts chosen by a Type read from the fragment arguments. Callers go through
 * newInstance, which fills an argument Bundle and, for some types, first fetches a featured image
 * and news id; it then hands the fragment to a listener instead of returning it. onCreateDialog
 * reads the arguments through lazy fields, sets up the shared layout for the type, and sends an
 * open log. The update button posts a TabUpdateButtonClickEvent on the bus with the type and
 * insert position; both buttons send a tracking log with the type's label and dismiss the dialog.
 */
package com.mellatro.ui.tab

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.common.TabUpdateButtonClickEvent
import com.mellatro.constants.Theme
import com.mellatro.logic.LogicListener
import com.mellatro.logic.Tracking
import com.mellatro.logic.UserPickedNewsLogic
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickedSummaryModel
import com.mellatro.model.TabDto
import com.mellatro.model.TabType
import com.mellatro.model.editors.PickedFeaturedArticleDto
import com.mellatro.comm2.EditorsCompositionComm2
import com.mellatro.util.ImageUtils
import com.mellatro.util.ViewUtils
import com.mellatro.util.message.Actions
import com.mellatro.view.dialog.DialogFragmentBase
import com.mellatro.view.widget.image.KeepAspectRatioImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ホームのタブのIN/OUTアニメーションに表示するダイアログフラグメント
 * ある操作よって、タブに更新が必要である場合に表示
 */
class TabUpdateDialogFragment : DialogFragmentBase(), CoroutineScope by MainScope() {
    /**
     * ダイアログの更新種別
     */
    enum class Type(val openLog: String, val updateButtonLog: String, val cancelButtonLog: String) {
        /**
         * 設定忘れ
         */
        SETTING("setting"),

        /**
         * 新規タブ作成通知&アイキャッチ設定
         */
        INSERTED_USER_TAB("addImage", "addImageAndMove", "addImage"),

        /**
         * ブランドのタブを追加した場合のダイアログ、アイキャッチ、タブの移動を行う
         * INSERTED_USER_TABと同じ
         */
        INSERTED_SEIKO_TAB("addImage", "addImageAndMove", "addImage"),

        /**
         * タブ新規作成通知のみ
         */
        INSERTED("add"),

        /**
         * タブ削除通知
         */
        REMOVED("delete"),

        /**
         * タブ移動通知
         */
        MOVED("other"),

        /**
         * タブ変更通知
         */
        CHANGED("other"),

        /**
         * エディターズのタブ変更通知
         */
        CHANGED_EDITORS_TAB("other");

        /**
         * Secondary constructor for types that log one label for open, update and cancel;
         * SETTING("setting") gets openLog, updateButtonLog and cancelButtonLog all equal to
         * "setting".
         */
        constructor(log: String) : this(log, log, log)
    }

    /**
     * onCreateDialog は fragment instance の生成より後に呼ばれるため、
     * 必要な値は lazy で評価する
     */
    private val type: Type by lazy {
        // Missing arguments or a missing key fall back to SETTING; a stored name that matches no
        // constant makes valueOf throw IllegalArgumentException on first access.
        arguments?.getString(ARG_TYPE, Type.SETTING.name)
                ?.let(Type::valueOf) ?: Type.SETTING
    }
    /**
     * Null when no tab was passed, as the listener-only newInstance does; titles then receive a
     * null name and getTabName returns an empty string.
     */
    private val tab: TabDto? by lazy {
        arguments?.getSerializable(ARG_TAB) as TabDto?
    }
    /**
     * Empty string when no image was stored; onCreateDialog reads the image key itself with null
     * as default, so this field only feeds onSaveInstanceState.
     */
    private val newsImage: String by lazy {
        arguments?.getString(ARG_NEWS_IMAGE, "") ?: ""
    }
    /**
     * Tab position, passed unchanged into the update button's bus event; INVALID_NUM (-1) when the
     * caller gave none.
     */
    private val insertPosition: Int by lazy {
        arguments?.getInt(ARG_POSITION, INVALID_NUM) ?: INVALID_NUM
    }
    /**
     * News id of the featured article found by newInstance, sent with every tracking log; stays
     * INVALID_NUM (-1) for types with no lookup or when the lookup found nothing.
     */
    private val newsId: Int by lazy {
        arguments?.getInt(ARG_NEWSID, INVALID_NUM) ?: INVALID_NUM
    }

    /**
     * Writes the current values under the same keys newInstance uses; reading the lazy fields here
     * forces their evaluation from the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putSerializable(ARG_TAB, tab)
            putString(ARG_TYPE, type.name)
            putString(ARG_NEWS_IMAGE, newsImage)
            putInt(ARG_POSITION, insertPosition)
            putInt(ARG_NEWSID, newsId)
        }
    }


    /**
     * Receives the built fragment from newInstance, possibly only after a network lookup, so
     * showing the dialog belongs in onComplete.
     */
    interface OnCreateDialogFragmentListener {
        fun onComplete(dialogFragment: DialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // requestFeature has to run before setContentView, because the window rejects feature
        // requests once content has been added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        dialog.setContentView(R.layout.fragment_tab_update_dialog)
        // A transparent window background means only the layout's own views are drawn over the
        // screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps do not close the dialog; only the two button handlers below
        // dismiss it.
        setCancelable(false)

        initArguments(savedInstanceState)

        // 起動時の処理
        val contentView = dialog.window?.decorView!!
        // Every branch shows the update button. Only the three image types also show the logo and
        // cancel button; the rest set them to GONE so they take no space.
        when (type) {
            // 新規タブ追加通知
            Type.INSERTED_USER_TAB, Type.CHANGED_EDITORS_TAB, Type.INSERTED_SEIKO_TAB -> {
                // 引数からアイキャッチ画像のURLを取得
                val image = arguments?.getString(ARG_NEWS_IMAGE, null)
                // View
                val logoImageView = contentView.findViewById<KeepAspectRatioImageView>(R.id.logo)
                logoImageView.visibility = View.VISIBLE

                val cancelTabButton = contentView.findViewById<FrameLayout>(R.id.cancel_tab_button)
                cancelTabButton.visibility = View.VISIBLE

                val updateTabButton = contentView.findViewById<FrameLayout>(R.id.update_tab_button)
                updateTabButton.visibility = View.VISIBLE

                val titleTextView = contentView.findViewById<TextView>(R.id.title)
                // CHANGED_EDITORS_TAB also uses the add-image title, explain and button texts,
                // with the tab name as the title's format argument.
                titleTextView.text = getString(R.string.tab_update_dialog_add_image_title, tab?.name)

                val explainTextView = contentView.findViewById<TextView>(R.id.explain)
                explainTextView.text = getString(R.string.tab_update_dialog_add_image_explain)

                val updateTabButtonText = contentView.findViewById<TextView>(R.id.update_tab_button_text)
                updateTabButtonText.text = getString(R.string.tab_update_dialog_add_image_update_button_title)

                val cancelTabButtonText = contentView.findViewById<TextView>(R.id.cancel_tab_button_text)
                cancelTabButtonText.text = getString(R.string.tab_update_dialog_add_image_cancel_button_title)

                // アイキャッチ画像反映
                ViewUtils.setOnceOnGlobalLayoutListener(logoImageView, ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs once after the first layout, when the logo has a real size; before
                    // layout its width and height are 0. The image is requested at half the
                    // measured size, so a 600x400 view asks for 300x200, with Glide's HIGH
                    // priority.
                    ImageUtils.getInstance().loadResized(contentView.findViewById(R.id.logo), image,
                            logoImageView.width / 2,
                            logoImageView.height / 2, true, Priority.HIGH)
                })
            }

            // 新規タブ追加通知のみ
            Type.INSERTED -> {
                // View
                val logoImageView = contentView.findViewById<KeepAspectRatioImageView>(R.id.logo)
                logoImageView.visibility = View.GONE

                val cancelTabButton = contentView.findViewById<FrameLayout>(R.id.cancel_tab_button)
                cancelTabButton.visibility = View.GONE

                val updateTabButton = contentView.findViewById<FrameLayout>(R.id.update_tab_button)
                updateTabButton.visibility = View.VISIBLE

                val titleTextView = contentView.findViewById<TextView>(R.id.title)
                titleTextView.text = getString(R.string.tab_update_dialog_add_title, tab?.name)

                val explainTextView = contentView.findViewById<TextView>(R.id.explain)
                explainTextView.text = getString(R.string.tab_update_dialog_add_explain)

                val updateTabButtonText = contentView.findViewById<TextView>(R.id.update_tab_button_text)
                updateTabButtonText.text = getString(R.string.tab_update_dialog_add_update_button_title)
            }

            // タブ削除通知のみ
            Type.REMOVED -> {
                // View
                val logoImageView = contentView.findViewById<KeepAspectRatioImageView>(R.id.logo)
                logoImageView.visibility = View.GONE

                val cancelTabButton = contentView.findViewById<FrameLayout>(R.id.cancel_tab_button)
                cancelTabButton.visibility = View.GONE

                val updateTabButton = contentView.findViewById<FrameLayout>(R.id.update_tab_button)
                updateTabButton.visibility = View.VISIBLE

                val titleTextView = contentView.findViewById<TextView>(R.id.title)
                titleTextView.text = getString(R.string.tab_update_dialog_delete_title, tab?.name)

                val explainTextView = contentView.findViewById<TextView>(R.id.explain)
                explainTextView.text = getString(R.string.tab_update_dialog_delete_explain)

                val updateTabButtonText = contentView.findViewById<TextView>(R.id.update_tab_button_text)
                updateTabButtonText.text = getString(R.string.tab_update_dialog_delete_update_button_title)
            }

            // タブの移動・変更通知
            Type.MOVED, Type.CHANGED -> {
                // View
                val logoImageView = contentView.findViewById<KeepAspectRatioImageView>(R.id.logo)
                logoImageView.visibility = View.GONE

                val cancelTabButton = contentView.findViewById<FrameLayout>(R.id.cancel_tab_button)
                cancelTabButton.visibility = View.GONE

                val updateTabButton = contentView.findViewById<FrameLayout>(R.id.update_tab_button)
                updateTabButton.visibility = View.VISIBLE

                val titleTextView = contentView.findViewById<TextView>(R.id.title)
                titleTextView.text = getString(R.string.tab_update_dialog_change_title)
                // 14.0f is in sp, the unit TextView.setTextSize(float) uses; only MOVED/CHANGED
                // and SETTING shrink the title this way.
                titleTextView.textSize = 14.0f

                val explainTextView = contentView.findViewById<TextView>(R.id.explain)
                explainTextView.text = getString(R.string.tab_update_dialog_change_explain)

                val updateTabButtonText = contentView.findViewById<TextView>(R.id.update_tab_button_text)
                updateTabButtonText.text = getString(R.string.tab_update_dialog_change_update_button_title)
            }

            // 設定忘れ
            Type.SETTING -> {
                // View
                val logoImageView = contentView.findViewById<KeepAspectRatioImageView>(R.id.logo)
                logoImageView.visibility = View.GONE

                val cancelTabButton = contentView.findViewById<FrameLayout>(R.id.cancel_tab_button)
                cancelTabButton.visibility = View.GONE

                val updateTabButton = contentView.findViewById<FrameLayout>(R.id.update_tab_button)
                updateTabButton.visibility = View.VISIBLE

                val titleTextView = contentView.findViewById<TextView>(R.id.title)
                titleTextView.text = getString(R.string.tab_update_dialog_default_title)
                titleTextView.textSize = 14.0f

                val explainTextView = contentView.findViewById<TextView>(R.id.explain)
                explainTextView.text = getString(R.string.tab_update_dialog_default_explain)

                val updateTabButtonText = contentView.findViewById<TextView>(R.id.update_tab_button_text)
                updateTabButtonText.text = getString(R.string.tab_update_dialog_default_update_button_title)
            }
        }

        // 実行ボタン押下時はバスにイベントを送るとともに、ダイアログを消す
        val updateTabButton = contentView.findViewById<FrameLayout>(R.id.update_tab_button)
        // The event carries this fragment's class, the button id, the type and insertPosition for
        // bus subscribers. dismissAllowingStateLoss closes the dialog even after the activity
        // saved its state, where plain dismiss would throw.
        updateTabButton.setOnClickListener {
            // バスにイベント投げ込み
            BusHolder.getBus().post(TabUpdateButtonClickEvent(javaClass, R.id.update_tab_button, type, insertPosition))

            // Logged after the event is posted, using the type's updateButtonLog, the log tab name
            // and newsId.
            Tracking.sendTabUpdateDialogLog(Actions.TAP_TAB_UPDATE_OK, type.updateButtonLog, getTabName(), newsId)

            // ダイアログを消す
            dismissAllowingStateLoss()
        }

        // キャンセルボタン押下時はログを送り、ダイアログを消す
        val cancelTabButton = contentView.findViewById<FrameLayout>(R.id.cancel_tab_button)
        cancelTabButton.setOnClickListener {
            TabUpdateButtonClickEvent(javaClass, R.id.cancel_tab_button, type)

            // The cancel log uses the type's cancelButtonLog; for the image types this equals
            // openLog, "addImage".
            Tracking.sendTabUpdateDialogLog(Actions.TAP_TAB_UPDATE_CANCEL, type.cancelButtonLog, getTabName(), newsId)

            // ダイアログを消す
            dismissAllowingStateLoss()
        }

        // ログ送信
        sendOpenLog()

        return dialog
    }

    override fun onDestroyView() {
        // Cancels the MainScope job this class delegates to, so coroutines launched in this
        // fragment's own scope stop with its view; the GlobalScope work started by newInstance is
        // not affected.
        cancel()
        super.onDestroyView()
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        (savedInstanceState ?: arguments) ?: return
    }

    /**
     * Runs each time onCreateDialog builds the dialog, including rebuilds when the fragment is
     * recreated.
     */
    private fun sendOpenLog() {
        Tracking.sendTabUpdateDialogLog(Actions.OPEN_TAB_UPDATE, type.openLog, getTabName(), newsId)
    }

    private fun getTabName(): String {
        // ユーザータブ追加・タブ追加の場合のみログ用のタブ名を返す
        if (type == Type.INSERTED_USER_TAB || type == Type.INSERTED) {
            // Only INSERTED_USER_TAB and INSERTED get a tab label; every other type, and a missing
            // tab, log an empty string.
            val tab = tab ?: return ""
            return when (tab.type) {
                TabType.ORIGINAL -> "series"
                // THEME tabs log the name that the Theme lookup returns for tab.theme.
                TabType.THEME -> Theme.nameOf(tab.theme).getName()
                // Locale.US keeps the digits ASCII, so a USER tab with userId 42 logs
                // "user_tab_42".
                TabType.USER -> String.format(Locale.US, "user_tab_%d", tab.userId)
                TabType.EDITORS -> String.format(Locale.US, "editors_tab_%d", tab.editorsCompositionId)
                TabType.SEIKO -> "seiko"
                else -> ""
            }
        }
        return ""
    }

    companion object {

        // 各固定文の設定
        const val ARG_TAB = "tab"
        /**
         * These keys are shared by newInstance, the lazy readers and onSaveInstanceState; renaming
         * one on only one side loses that value.
         */
        const val ARG_TYPE = "type"
        const val ARG_POSITION = "position"
        const val ARG_NEWS_IMAGE = "image"
        const val ARG_NEWSID = "newsId"

        /**
         * Marks an absent position or news id in the Bundle.
         */
        const val INVALID_NUM = -1

        @JvmStatic
        fun newInstance(listener: OnCreateDialogFragmentListener) {
            // Builds a SETTING dialog with no tab and position -1, which reaches the listener
            // synchronously.
            newInstance(null, INVALID_NUM, Type.SETTING, listener)
        }

        /**
         * Never returns the fragment: every path ends in listener.onComplete, synchronously for
         * most types and after an asynchronous lookup for INSERTED_USER_TAB and
         * CHANGED_EDITORS_TAB.
         */
        @JvmStatic
        fun newInstance(tab: TabDto?, position: Int, type: Type, listener: OnCreateDialogFragmentListener) {

            val fragment = TabUpdateDialogFragment()

            val args = Bundle().apply {
                putSerializable(ARG_TAB, tab)
                putString(ARG_TYPE, type.name)
                putInt(ARG_POSITION, position)
            }
            // args stays the same Bundle object the fragment holds, so keys added to it later,
            // before onComplete, are seen by the lazy fields.
            fragment.arguments = args

            if (type == Type.INSERTED_USER_TAB) {

                // Without a tab there is no userId to query, so the dialog opens with no image and
                // no news id.
                if (tab == null) {
                    listener.onComplete(fragment)
                    return
                }

                // Fetches the user's picked news; only the first summary is used.
                UserPickedNewsLogic.getInstance().getUserPickedNews(tab.userId, null, false, object : LogicListener<PickedSummaryModel> {
                    override fun onSuccess(response: PickedSummaryModel) {
                        val summaries = response.summaries as List<PickedModel>
                        // An empty list leaves the image and news id unset, so the logo load gets
                        // a null image.
                        if (summaries.isEmpty()) {
                            listener.onComplete(fragment)
                            return
                        }
                        val summary = summaries[0]
                        // A first entry of any other PickedModel subtype adds nothing; a null news
                        // becomes INVALID_NUM.
                        if (summary is PickedNewsModel) {
                            args.apply {
                                putInt(ARG_NEWSID, summary.news ?: INVALID_NUM)
                                putString(ARG_NEWS_IMAGE, summary.image)
                            }
                        }
                        listener.onComplete(fragment)
                    }

                    override fun onFailure(t: Throwable, result: PickedSummaryModel?) {
                        // A failed request still delivers the fragment, just without an image or
                        // news id.
                        listener.onComplete(fragment)
                    }
                })
            } else if (type == Type.INSERTED_SEIKO_TAB) {
                // The brand tab always uses one fixed thumbnail URL and needs no lookup, so it
                // completes at once with newsId left at INVALID_NUM.
                args.apply {
                    putString(ARG_NEWS_IMAGE, "https://resources.app.example/for_clients/premium-brand/brand/tab_thumbnail.png")
                }
                listener.onComplete(fragment)
            } else if (type == Type.CHANGED_EDITORS_TAB) {
                // A null tab, or a tab without a composition id, skips the lookup and opens with
                // no image.
                val compositionId = tab?.editorsCompositionId
                if (compositionId == null) {
                    listener.onComplete(fragment)
                    return
                }

                // This block runs on a GlobalScope coroutine, off the main thread, so onComplete
                // is called on that thread. runCatching keeps request errors from propagating, and
                // a failed fetch or one with no featured article still completes with no image.
                GlobalScope.launch {
                    runCatching {
                        // Only the summaries of the fetched composition are read; the top entry of
                        // the first featured article supplies the news id, or INVALID_NUM, and the
                        // image.
                        val compositionResult = EditorsCompositionComm2(compositionId).get()
                        // 先頭の特集記事を取得
                        compositionResult.summaries
                            ?.filterIsInstance<PickedFeaturedArticleDto>()
                            ?.firstOrNull()
                            ?.let { featuredArticleSummary ->

                                args.putInt(
                                    ARG_NEWSID,
                                    featuredArticleSummary.top.news ?: INVALID_NUM
                                )
                                args.putString(
                                    ARG_NEWS_IMAGE,
                                    featuredArticleSummary.top.image
                                )
                            }
                    }
                    listener.onComplete(fragment)
                }
            } else {
                // INSERTED, REMOVED, MOVED, CHANGED and SETTING need no image, so the fragment is
                // delivered immediately with newsId left at INVALID_NUM.
                listener.onComplete(fragment)
            }
        }

    }
}
