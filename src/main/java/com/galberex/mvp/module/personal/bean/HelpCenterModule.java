package com.galberex.mvp.module.personal.bean;

import java.io.Serializable;

/**
 * 帮助中心模块
 */
public class HelpCenterModule implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
