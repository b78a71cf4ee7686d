package com.galberex.mvp.module.jiedian.bean;

import java.io.Serializable;

/**
 * 搜索到的客户
 */
public class SearchCustBean implements Serializable {
    private String uid;
    private String asset;
    private String name;
    private String area;
    private String grade;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
