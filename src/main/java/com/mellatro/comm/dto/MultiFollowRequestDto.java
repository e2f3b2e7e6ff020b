/*
 * Carries four lists of IDs in one request body: tags to follow, tags to unfollow, users to follow
 * and users to unfollow. The constructor and the setters store the given lists by reference, with
 * no copying or null checks. A caller that changes a list after passing it in therefore changes
 * this request too.
 */
package com.mellatro.comm.dto;

import java.util.List;

/**
 * フォロー情報のリクエストを行う時のJSON構造を表すDTO
 */
public class MultiFollowRequestDto {

	/** フォローしたTagのID */
	private List<Integer> followQueryIds;

	/** フォロー解除したTagのID */
	private List<Integer> unfollowQueryIds;

	/** フォローしたUserのID */
	private List<Integer> followUserIds;

	/** フォロー解除したUserのID */
	private List<Integer> unfollowUserIds;

	/**
	 * The same ID may appear in both a follow list and an unfollow list; nothing here rejects such
	 * a conflict.
	 */
	public MultiFollowRequestDto(List<Integer> followQueryIds, List<Integer> unfollowQueryIds, List<Integer> followUserIds, List<Integer> unfollowUserIds) {
		this.followQueryIds = followQueryIds;
		this.unfollowQueryIds = unfollowQueryIds;
		this.followUserIds = followUserIds;
		this.unfollowUserIds = unfollowUserIds;
	}

	public List<Integer> getFollowQueryIds() {
		return followQueryIds;
	}

	public void setFollowQueryIds(List<Integer> followQueryIds) {
		this.followQueryIds = followQueryIds;
	}

	public List<Integer> getUnfollowQueryIds() {
		return unfollowQueryIds;
	}

	public void setUnfollowQueryIds(List<Integer> unfollowQueryIds) {
		this.unfollowQueryIds = unfollowQueryIds;
	}

	public List<Integer> getFollowUserIds() {
		return followUserIds;
	}

	public void setFollowUserIds(List<Integer> followUserIds) {
		this.followUserIds = followUserIds;
	}

	public List<Integer> getUnfollowUserIds() {
		return unfollowUserIds;
	}

	public void setUnfollowUserIds(List<Integer> unfollowUserIds) {
		this.unfollowUserIds = unfollowUserIds;
	}
}
