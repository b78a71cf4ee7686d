/*
 * Holds one record of nine String fields: complaints_content, complaints_photos and
 * complaints_theme, create_time, dispose_status, icon, and three identifiers, id, uid and
 * work_orderid. It can be built empty and filled by setters, or filled at once by the
 * nine-argument constructor. Nothing is parsed or checked.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class WorkOrderBean implements Serializable {

    private String complaints_content;
    /**
     * A single String rather than a list, so any structure inside it is not interpreted here.
     */
    private String complaints_photos;
    private String complaints_theme;
    private String create_time;
    /**
     * Free text; its allowed values are not enforced here.
     */
    private String dispose_status;
    private String icon;
    /**
     * id and work_orderid are separate fields; setting one does not change the other.
     */
    private String id;
    private String uid;
    private String work_orderid;

    public WorkOrderBean() {
    }

    /**
     * All nine parameters are Strings in declared field order, so a shifted or swapped argument
     * compiles and lands in the wrong field, for example passing uid where id is expected.
     */
    public WorkOrderBean(String complaints_content, String complaints_photos, String complaints_theme, String create_time, String dispose_status, String icon, String id, String uid, String work_orderid) {
        this.complaints_content = complaints_content;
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
