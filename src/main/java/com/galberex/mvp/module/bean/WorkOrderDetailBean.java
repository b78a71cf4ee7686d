/*
 * Holds one work order's complaint and reply data as ten string properties. They are filled either
 * all at once through the ten-argument constructor, or one at a time through the no-argument
 * constructor and the setters. Getters return whatever was last stored, with no conversion,
 * validation or defaulting, so any property never set reads as null. Instances are Serializable
 * but declare no explicit serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field therefore makes earlier serialized forms fail to
 * deserialize.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class WorkOrderDetailBean implements Serializable{

    /**
     * complaints_content : 投诉内容
     * complaints_theme : 投诉主题
     * complaints_photos : 图片
     * dispose_opinion : 回复内容
     */

    private String complaints_content;
    private String dispose_opinion;
    /**
     * Held as a single string; this class does not split or parse it.
     */
    private String complaints_photos;
    private String complaints_theme;
    private String create_time;
    /**
     * The status stays a raw string; nothing here checks it against a fixed set of values.
     */
    private String dispose_status;
    private String icon;
    private String id;
    private String uid;
    private String work_orderid;


    /**
     * Used to build an empty instance that the setters then fill; every field starts as null.
     */
    public WorkOrderDetailBean() {
    }

    /**
     * All ten parameters are Strings, so arguments passed in the wrong order still compile and
     * land in the wrong fields. The order is content, opinion, photos, theme, create time, status,
     * icon, id, uid, then work order id.
     */
    public WorkOrderDetailBean(String complaints_content, String dispose_opinion, String complaints_photos, String complaints_theme, String create_time, String dispose_status, String icon, String id, String uid, String work_orderid) {
        this.complaints_content = complaints_content;
        this.dispose_opinion = dispose_opinion;
        this.complaints_photos = complaints_photos;
        this.complaints_theme = complaints_theme;
        this.create_time = create_time;
        this.dispose_status = dispose_status;
        this.icon = icon;
        this.id = id;
        this.uid = uid;
        this.work_orderid = work_orderid;
    }

    public String getComplaints_content() {
        return complaints_content;
    }

    public void setComplaints_content(String complaints_content) {
        this.complaints_content = complaints_content;
    }

    public String getDispose_opinion() {
        return dispose_opinion;
    }

    public void setDispose_opinion(String dispose_opinion) {
        this.dispose_opinion = dispose_opinion;
    }

    public String getComplaints_photos() {
        return complaints_photos;
    }

    public void setComplaints_photos(String complaints_photos) {
        this.complaints_photos = complaints_photos;
    }

    public String getComplaints_theme() {
        return complaints_theme;
    }

    public void setComplaints_theme(String complaints_theme) {
        this.complaints_theme = complaints_theme;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDispose_status() {
        return dispose_status;
    }

    public void setDispose_status(String dispose_status) {
        this.dispose_status = dispose_status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWork_orderid() {
        return work_orderid;
    }

    public void setWork_orderid(String work_orderid) {
        this.work_orderid = work_orderid;
    }
}
