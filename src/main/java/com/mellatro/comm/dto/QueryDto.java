/*
 * Serializable value object for one topic, built field by field from a QueryEntity or through the
 * short of factories. Equality and hashing use only id, name and query. Two instances that differ
 * only in counts, dates, order or version therefore compare equal and land in the same hash
 * bucket. All other fields are boxed values that may be null.
 */
package com.mellatro.comm.dto;

import com.mellatro.model.entity.common.QueryEntity;

import java.io.Serializable;
import java.util.Date;

/**
 * お題オブジェクトDTO。
 */
public class QueryDto implements Serializable {
    private static final long serialVersionUID = 1L;


    private Integer id;
    private Integer userId;
    private String name;
    private String query;
    private Integer order;
    private Integer unreadNewsCount;
    private Integer unreadCommentCount;
    private Date readAt;
    private Date updatedAt;
    private Date createdAt;
    private Integer followerCount;
    private Integer version;
    private Integer unreadCount;


    /**
     * Copies all thirteen fields one by one; a null queryEntity throws NullPointerException at the
     * first getter call. The dates are stored exactly as the entity's getters return them.
     */
    public static QueryDto convertFromQueryEntity(QueryEntity queryEntity) {
        QueryDto queryDto = new QueryDto();
        queryDto.setId(queryEntity.getId());
        queryDto.setUserId(queryEntity.getUserId());
        queryDto.setName(queryEntity.getName());
        queryDto.setQuery(queryEntity.getQuery());
        queryDto.setOrder(queryEntity.getOrder());
        queryDto.setUnreadNewsCount(queryEntity.getUnreadNewsCount());
        queryDto.setUnreadCommentCount(queryEntity.getUnreadCommentCount());
        queryDto.setReadAt(queryEntity.getReadAt());
        queryDto.setUpdatedAt(queryEntity.getUpdatedAt());
        queryDto.setCreatedAt(queryEntity.getCreatedAt());
        queryDto.setFollowerCount(queryEntity.getFollowerCount());
        queryDto.setVersion(queryEntity.getVersion());
        queryDto.setUnreadCount(queryEntity.getUnreadCount());
        return queryDto;
    }


    // お題オブジェクト生成。
    public static QueryDto of(Integer id, String name) {
        // Delegates with a null query, so of(3, "a") equals of(3, "a", null).
        return of(id, name, null);
    }

    // お題オブジェクト生成 (query付き)。
    public static QueryDto of(Integer id, String name, String query) {
        // Only id, name and query are set; every other field stays null.
        QueryDto queryDto = new QueryDto();
        queryDto.setId(id);
        queryDto.setName(name);
        queryDto.setQuery(query);
        return queryDto;
    }


    // getter and setter.
    
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getOrder() {
        return order;
    }

    public void setUnreadNewsCount(Integer unreadNewsCount) {
        this.unreadNewsCount = unreadNewsCount;
    }

    public Integer getUnreadNewsCount() {
        return unreadNewsCount;
    }

    public void setUnreadCommentCount(Integer unreadCommentCount) {
        this.unreadCommentCount = unreadCommentCount;
    }

    public Integer getUnreadCommentCount() {
        return unreadCommentCount;
    }

    public void setReadAt(Date readAt) {
        this.readAt = readAt;
    }

    public Date getReadAt() {
        return readAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getVersion() {
        return version;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain QueryDto,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        QueryDto queryDto = (QueryDto) o;

        // Null-safe comparison: two null ids match, while one null and one non-null id do not.
        // name and query follow the same pattern.
        if (id != null ? !id.equals(queryDto.id) : queryDto.id != null) return false;
        if (name != null ? !name.equals(queryDto.name) : queryDto.name != null) return false;
        return query != null ? query.equals(queryDto.query) : queryDto.query == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with multiplier 31, each null contributing 0.
        // For example, id 1 with null name and null query gives 1, then 31 * 1 + 0 = 31, then 31 *
        // 31 + 0 = 961.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (query != null ? query.hashCode() : 0);
        return result;
    }
}
