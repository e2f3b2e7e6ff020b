/*
 * Groups the data the app loads at launch: the user's own model, followed user and keyword IDs,
 * tabs, memberships, theme lists, system properties, settings, social connection status and
 * volatile tickets. Every field is set and read through plain accessors with no checks, so a field
 * not yet set is null. Only getCommunityTabs derives a value, by filtering the stored tabs.
 */
package com.mellatro.comm.dto;

import com.mellatro.comm.VolatileTicketList;
import com.mellatro.comm.dto.news.picks.UserSettings;
import com.mellatro.comm2.menu.repository.dto.ThemeDto;
import com.mellatro.model.PropertyModel;
import com.mellatro.model.SocialConnectionStatusModel;
import com.mellatro.model.TabDto;
import com.mellatro.model.UserModel;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * アプリ立ち上げ時の基本情報
 */
public class SelfDto implements Serializable {
	/**
	 * Fixes the version of the serialized form. Serializing this object also needs every non-null
	 * field value to be serializable.
	 */
	private static final long serialVersionUID = 1L;

	/** フォローしているユーザーのID */
	private FollowingList followingIds;
	/** フォローしているキーワードのID */
	private Set<Integer> followingQueryIds;
	/** 自分自身のモデル */
	private UserModel self;
	/** タブ設定 */
	private TabList tabs;
	/** メンバーシップ情報 */
	private Membership memberships;
	/** テーマ設定 */
	private List<ThemeDto> themeSettings;
	/** Discoverテーマ */
	private List<ThemeDto> themesInDiscover;
	/** システムプロパティ */
	private PropertyModel systemProperties;
	/** 自分のユーザー設定 */
	private UserSettings settings;

	/** ソーシャル連携の状態 */
	private SocialConnectionStatusModel socialStatus;

	/** 期限付きのチケット一覧 */
	private VolatileTicketList volatileTickets;

	public FollowingList getFollowingIds() {
		return followingIds;
	}

	public void setFollowingIds(FollowingList followingIds) {
		this.followingIds = followingIds;
	}

	/**
	 * Stores the given set by reference, so later changes to that set show through
	 * getFollowingQueryIds.
	 */
	public void setFollowingQueryIds(Set<Integer> ids) {
		this.followingQueryIds = ids;
	}

	public UserModel getSelf() {
		return self;
	}

	public void setSelf(UserModel self) {
		this.self = self;
	}

	public UserSettings getSettings() {
		return settings;
	}

	public void setSettings(UserSettings settings) {
		this.settings = settings;
	}

	public PropertyModel getSystemProperties() {
		return systemProperties;
	}

	public void setSystemProperties(PropertyModel systemProperties) {
		this.systemProperties = systemProperties;
	}

	public TabList getTabs() {
		return tabs;
	}

	/**
	 * @return コミュニティタブのみを返す
	 */
	public TabList getCommunityTabs() {
		// Builds a new TabList instead of filtering in place, so the stored tabs stay unchanged
		// while the result shares the same TabDto objects. setTabs must already have been given a
		// non-null list, because iterating null tabs throws NullPointerException.
		TabList resultList = new TabList();
		for (TabDto tab : tabs) {
			// A tab counts only when its community is non-null. For example, of three tabs where
			// only the second has a community, the result holds just that one; with none, the
			// result is an empty list, not null.
			if (tab.getCommunity() != null) {
				resultList.add(tab);
			}
		}
		return resultList;
	}

	public void setTabs(TabList tabs) {
		this.tabs = tabs;
	}

	public SocialConnectionStatusModel getSocialStatus() {
		return socialStatus;
	}

	public void setSocialStatus(SocialConnectionStatusModel socialStatus) {
		this.socialStatus = socialStatus;
	}

	public VolatileTicketList getVolatileTickets() {
		return volatileTickets;
	}

	public void setVolatileTickets(VolatileTicketList volatileTickets) {
		this.volatileTickets = volatileTickets;
	}

	public Set<Integer> getFollowingQueryIds() {
		return followingQueryIds;
	}

	public Membership getMemberships() {
		return memberships;
	}

	public void setMemberships(Membership memberships) {
		this.memberships = memberships;
	}

	public List<ThemeDto> getThemeSettings() {
		return themeSettings;
	}

	public void setThemeSettings(List<ThemeDto> themeSettings) {
		this.themeSettings = themeSettings;
	}

	public List<ThemeDto> getThemesInDiscover() {
		return themesInDiscover;
	}

	public void setThemesInDiscover(List<ThemeDto> themesInDiscover) {
		this.themesInDiscover = themesInDiscover;
	}

}
