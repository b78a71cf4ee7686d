package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 首页通知
 */
public class HomeChatNewBean implements Serializable {
    private String send_type;
    private String send_detail;
    private String create_time;

    public String getSend_type() {
        return send_type;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public String getSend_detail() {
        return send_detail;
    }

    public void setSend_detail(String send_detail) {
        this.send_detail = send_detail;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
