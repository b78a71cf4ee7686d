/*
 * Plain data holder for one message record: eight text fields, each with a getter and setter that
 * store or return the value unchanged, with no validation or conversion.
 */
package com.galberex.mvp.module.chat.bean;

public class IteMsgBody {


    /**
     * All fields are Strings, including the time and the ids, so nothing here parses or checks
     * them; each stays null until its setter is called, and callers that need numbers or dates
     * must handle null and malformed text.
     */
    private String create_time;
    private String id;
    private String index_id;
    private String receiver_uid;
    private String send_detail;
    private String send_type;
    private String sender_phone;
    private String type_id;

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex_id() {
        return this.index_id;
    }

    public void setIndex_id(String index_id) {
        this.index_id = index_id;
    }

    public String getReceiver_uid() {
        return this.receiver_uid;
    }

    public void setReceiver_uid(String receiver_uid) {
        this.receiver_uid = receiver_uid;
    }

    public String getSend_detail() {
        return this.send_detail;
    }

    public void setSend_detail(String send_detail) {
        this.send_detail = send_detail;
    }

    public String getSend_type() {
        return this.send_type;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public String getSender_phone() {
        return this.sender_phone;
    }

    public void setSender_phone(String sender_phone) {
        this.sender_phone = sender_phone;
    }

    public String getType_id() {
        return this.type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
