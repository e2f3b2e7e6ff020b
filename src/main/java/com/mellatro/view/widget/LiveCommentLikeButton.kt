/*
 * Renders a like icon with a count for a live comment and keeps the liked flag in step with the
 * icon and text color. like and unlike animate the view, then work out the new number by parsing
 * the count text currently shown and adding or subtracting one, then switch the icon. The
 * WithoutCountChange variants switch only the icon and color. The count text is the only store of
 * the number, so updateLikeCount must set it to an integer before like or unlike runs.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mellatro.R
import com.mellatro.view.animation.ViewAnimation

import java.util.Locale

class LiveCommentLikeButton @JvmOverloads constructor(context: Context,
                                                      val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Only the two WithoutCountChange methods set this, and like and unlike call them after
     * updating the count.
     */
    var liked: Boolean = false

    var likeImage: ImageView
    var likeCount: TextView

    init {
        val binding = LayoutInflater.from(context).inflate(R.layout.view_live_comment_like_button, this)

        likeImage = binding.findViewById(R.id.like)
        likeCount = binding.findViewById(R.id.count)
    }

    /**
     * 自分または他人が送信したlikeとして再描画する.
     * このメソッドではロジック通りlikeCountの数値は変化させない
     */
    fun likeWithoutCountChange() {
        liked = true
        updateIconAndTextColor(liked)
    }

    /**
     * 自分または他人が送信したunlikeとして再描画する.
     * このメソッドではロジック通りlikeCountの数値は変化させない
     */
    fun unlikeWithoutCountChange() {
        liked = false
        updateIconAndTextColor(liked)
    }

    /**
     * コメントのいいね!ボタンが押下された場合の処理.
     *
     * アニメーション処理・countUp処理・Liked状態変更処理からなる.
     * 本体のcountの数字をインクリメントし、アイコンと文字色を変える
     */
    fun like() {
        ViewAnimation.rubber(this, 500, null)
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.live_like))
        // With the count showing 3, incrementLikeCount parses 3 and this writes 4.
        updateLikeCount(incrementLikeCount())
        likeWithoutCountChange()
    }

    fun unlike() {
        ViewAnimation.rubber(this, 500, null)
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.live_like))
        // No lower bound is applied, so a count of 0 becomes -1.
        updateLikeCount(decrementLikeCount())
        unlikeWithoutCountChange()
    }

    /**
     * likeボタンのCount表示を更新する.
     * @param num 要素数
     */
    fun updateLikeCount(num: Int) {
        likeCount.text = getLikeCountText(num)
    }

    /**
     * いいね状態に合わせて文字色とアイコン画像を変更する.
     * @param liked いいね済みかどうか
     */
    private fun updateIconAndTextColor(liked: Boolean) {
        if (liked) {
            likeImage.setImageResource(getLikedIconResId())
            likeCount.setTextColor(getLikedTextColor())
        } else {
            likeImage.setImageResource(getUnLikedIconResId())
            likeCount.setTextColor(getUnLikedTextColor())
        }
    }

    /**
     * @return いいね!済の文字色
     */
    private fun getLikedTextColor(): Int = ContextCompat.getColor(context, R.color.BLUE_TEXT)

    /**
     * @return 未いいね!の文字色
     */
    private fun getUnLikedTextColor(): Int = ContextCompat.getColor(context, R.color.SUB_BLUE_TEXT)

    /**
     * Locale.US keeps the digits ASCII so incrementLikeCount and decrementLikeCount can parse them
     * back with toInt.
     */
    private fun getLikeCountText(count: Int): String = String.format(Locale.US, "%d", count)

    /**
     * @return いいね要素数＋1した要素数
     */
    private fun incrementLikeCount(): Int = likeCount.text.toString().toInt() + 1

    /**
     * @return いいね要素数－1した要素数
     */
    private fun decrementLikeCount(): Int = likeCount.text.toString().toInt() - 1

    /**
     * @return いいね!済のイイネアイコン リソース番号
     */
    private fun getLikedIconResId(): Int = R.drawable.ic_comment_like_on

    /**
     * @return 未いいね!のイイネアイコン リソース番号
     */
    private fun getUnLikedIconResId(): Int = R.drawable.ic_comment_tl_like

}
