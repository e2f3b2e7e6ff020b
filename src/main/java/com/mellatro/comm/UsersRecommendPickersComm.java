/*
 * Ties RecommendedPickerListDto responses to a fixed recommended-pickers path and adds no request
 * methods of its own.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.RecommendedPickerListDto;

public class UsersRecommendPickersComm extends CommBase<RecommendedPickerListDto> {

    @Override
    protected String getPath() {
        return "/users/recommended-pickers";
    }

    public UsersRecommendPickersComm() {
        super(RecommendedPickerListDto.class);
    }
}
