/*
 * Holds one message record as plain fields with paired getters and setters; nothing is computed or
 * checked between them. It can be built empty and filled through setters, or filled at once
 * through the seven-argument constructor, and implementing Serializable lets a whole instance be
 * written out by Java serialization.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class MessageDataBean implements Serializable{

    /**
     * create_time : 字符串
     * id : 字符串
     * index_id : 字符串
     * send_detail : 字符串
     * send_type : 整型
     * sender_phone : 字符串
     * type_id : 字符串
     */

    private String create_time;
    private String id;
    private String index_id;
    private String send_detail;
    /**
     * send_type is the only int field, so it reads 0 after the no-arg constructor, while every
     * String field reads null.
     */
    private int send_type;
    private String sender_phone;
    private String type_id;

    public MessageDataBean() {
    }

    /**
     * Arguments are stored as given in declared order with no null or format check; six of the
     * seven are Strings, so two swapped arguments still compile.
     */
    public MessageDataBean(String create_time, String id, String index_id, String send_detail, int send_type, String sender_phone, String type_id) {
        this.create_time = create_time;
        this.id = id;
        this.index_id = index_id;
        this.send_detail = send_detail;
        this.send_type = send_type;
        this.sender_phone = sender_phone;
        this.type_id = type_id;
    }



    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex_id() {
        return index_id;
    }

    public void setIndex_id(String index_id) {
        this.index_id = index_id;
    }

    public String getSend_detail() {
        return send_detail;
    }

    public void setSend_detail(String send_detail) {
        this.send_detail = send_detail;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public String getSender_phone() {
        return sender_phone;
    }

    public void setSender_phone(String sender_phone) {
        this.sender_phone = sender_phone;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
