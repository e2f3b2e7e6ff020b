package com.mellatro.comm.dto;

import com.mellatro.model.UserModel;
import com.mellatro.model.entity.self.MyListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters only; the lists are assigned only by convertFromMyListEntity.
 */
public class MyListDto {
	private List<QueryDto> queries;
	private List<UserModel> users;

	/**
	 * Converts each query and user; both lists stay mutable, since the adapter removes from them.
	 */
	public static MyListDto convertFromMyListEntity(MyListEntity entity) {
		MyListDto dto = new MyListDto();
		dto.queries = new ArrayList<>();
		entity.getQueries().forEach(q -> dto.queries.add(QueryDto.convertFromQueryEntity(q)));
		dto.users = new ArrayList<>();
		entity.getUsers().forEach(u -> dto.users.add(UserModel.Companion.convertFromUserEntity(u)));
		return dto;
	}

	public List<QueryDto> getQueries() {
		return queries;
	}

	public List<UserModel> getUsers() {
		return users;
	}
}
