/*
 * Holds one boolean post-permission flag, which reads false until set.
 */
package com.mellatro.comm.dto;

/**
 * ソーシャル投稿権限のDTO
 */
public class SocialPermissionDto {
    private boolean postPermission;

    public boolean isPostPermission() {
        return postPermission;
    }

    public void setPostPermission(boolean postPermission) {
        this.postPermission = postPermission;
    }
}
