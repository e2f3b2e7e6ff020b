/*
 * Callback interface that hands an implementer a selected user's list position.
 */
package com.mellatro.view.activity.news.listener;

public interface NoCommentUsersPageListener {

    void onSelectUser(int position);
}
