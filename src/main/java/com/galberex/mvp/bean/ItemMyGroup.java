/*
 * Holds a group entry as six strings (two group ids, a name, a user total, a type and a text
 * field), with no logic.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class ItemMyGroup implements Serializable{
    private String imGroupId;
    private String name;
    /**
     * Kept apart from imGroupId, and the constructor takes imGroupId first and this one third,
     * after name.
     */
    private String huanxinGroupId;
    /**
     * userTotal is text, so any count arithmetic needs parsing first.
     */
    private String userTotal;
    private String type;
    private String textText;

    /**
     * Leaves all six fields null.
     */
    public ItemMyGroup() {
    }

    public ItemMyGroup(String imGroupId, String name, String huanxinGroupId, String userTotal, String type, String textText) {
        this.imGroupId = imGroupId;
        this.name = name;
        this.huanxinGroupId = huanxinGroupId;
        this.userTotal = userTotal;
        this.type = type;
        this.textText = textText;
    }


    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHuanxinGroupId() {
        return huanxinGroupId;
    }

    public void setHuanxinGroupId(String huanxinGroupId) {
        this.huanxinGroupId = huanxinGroupId;
    }

    public String getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(String userTotal) {
        this.userTotal = userTotal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns textText exactly as stored, and nothing here fills it from the other fields.
     */
    public String getTextText() {
        return textText;
    }

    public void setTextText(String textText) {
        this.textText = textText;
    }
}
