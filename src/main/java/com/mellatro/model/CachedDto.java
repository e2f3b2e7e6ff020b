/*
 * Wraps a value with an expiry time: callers check isExpired before using getDto, and clear drops
 * both.
 */
package com.mellatro.model;

import java.util.Date;

/**
 * 有効期限付きで保持されるデータ。
 */
public class CachedDto<T> {
    private Date expireDate;
    private T dto;


    public CachedDto(T dto, Date expireDate) {
        this.expireDate = expireDate;
        this.dto = dto;
    }

    public boolean isExpired() {
        // A null expiry counts as expired, so after clear() the object always reports expired.
        return this.expireDate == null || this.expireDate.before(new Date());
    }

    public Date getExpireDate() {
        return this.expireDate;
    }

    public T getDto() {
        return this.dto;
    }

    public void clear() {
        this.expireDate = null;
        this.dto = null;
    }
}
