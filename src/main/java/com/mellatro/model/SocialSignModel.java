/*
 * SocialSignModel is a serializable holder for a username, a token, a username on the social
 * service and a new-account flag. It is filled either through the four-argument constructor or
 * field by field through the setters.
 */
package com.mellatro.model;

public class SocialSignModel extends ModelBase {

	private static final long serialVersionUID = 1L;

	private String username;
	private String token;
	private String snsUsername;
	private Boolean newAccount;

	/**
	 * Leaves all four fields null until the setters are called.
	 */
	public SocialSignModel() {

	}

	public SocialSignModel(String username, String token,
	                       String snsUsername, Boolean newAccount) {
		super();
		this.username = username;
		this.token = token;
		this.snsUsername = snsUsername;
		this.newAccount = newAccount;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSnsUsername() {
		return snsUsername;
	}

	public void setSnsUsername(String snsUsername) {
		this.snsUsername = snsUsername;
	}

	/**
	 * May return null: there is no default, unlike the flags in SocialConnectionStatusModel.
	 */
	public Boolean getNewAccount() {
		return newAccount;
	}

	public void setNewAccount(Boolean newAccount) {
		this.newAccount = newAccount;
	}
}
