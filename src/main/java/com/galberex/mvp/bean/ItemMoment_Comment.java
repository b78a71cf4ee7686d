/*
 * Holds one comment made of its id, text, an at-user string, a creation time and a nested
 * ItemMoment_User object, with no logic.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ItemMoment_Comment implements Serializable{
    private String momentCommentId;
    private String content;
    /**
     * atUser is a single string, and this class does not parse or split it.
     */
    private String atUser;
    private String createTime;
    /**
     * Serializing a comment also serializes this nested object, which fails at runtime unless its
     * class is serializable.
     */
    private ItemMoment_User user;

    public ItemMoment_Comment() {
    }

    public ItemMoment_Comment(String momentCommentId, String content, String atUser, String createTime, ItemMoment_User user) {
        this.momentCommentId = momentCommentId;
        this.content = content;
        this.atUser = atUser;
        this.createTime = createTime;
        this.user = user;
    }

    public String getMomentCommentId() {
        return momentCommentId;
    }

    public void setMomentCommentId(String momentCommentId) {
        this.momentCommentId = momentCommentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAtUser() {
        return atUser;
    }

    public void setAtUser(String atUser) {
        this.atUser = atUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored reference itself, so changes made through it show on this comment.
     */
    public ItemMoment_User getUser() {
        return user;
    }

    public void setUser(ItemMoment_User user) {
        this.user = user;
    }
}
