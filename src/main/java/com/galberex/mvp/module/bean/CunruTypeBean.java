package com.galberex.mvp.module.bean;

import java.io.Serializable;

/**
 * 存入方式
 */
public class CunruTypeBean implements Serializable {
    private int cunruType_log;
    private String type_name;
    private String desc;

    public CunruTypeBean() {
    }

    public CunruTypeBean(int cunruType_log, String type_name, String desc) {
        this.cunruType_log = cunruType_log;
        this.type_name = type_name;
        this.desc = desc;
    }

    public int getCunruType_log() {
        return cunruType_log;
    }

    public void setCunruType_log(int cunruType_log) {
        this.cunruType_log = cunruType_log;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
