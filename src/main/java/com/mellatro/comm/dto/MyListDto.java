package com.mellatro.comm.dto;

import com.mellatro.model.UserModel;

import java.util.List;

/**
 * Getters only; nothing in this class ever assigns either list.
 */
public class MyListDto {
	private List<QueryDto> queries;
	private List<UserModel> users;

	public List<QueryDto> getQueries() {
		return queries;
	}

	public List<UserModel> getUsers() {
		return users;
	}
}
