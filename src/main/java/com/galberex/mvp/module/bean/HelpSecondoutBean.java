/*
 * Holds a first-level title and the list of HelpSecondBean items under it, set together by the
 * two-argument constructor or separately by the setters.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;
import java.util.List;

public class HelpSecondoutBean implements Serializable {
    private String leimu_name;//一级标题
    /**
     * The list is stored and returned by reference, so it stays null on the no-argument path until
     * setClassifyList is called.
     */
    private List<HelpSecondBean> classifyList;//一级项目下的所有二级标题

    public HelpSecondoutBean() {
    }

    public HelpSecondoutBean(String leimu_name, List<HelpSecondBean> classifyList) {
        this.leimu_name = leimu_name;
        this.classifyList = classifyList;
    }

    public String getLeimu_name() {
        return leimu_name;
    }

    public void setLeimu_name(String leimu_name) {
        this.leimu_name = leimu_name;
    }

    public List<HelpSecondBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<HelpSecondBean> classifyList) {
        this.classifyList = classifyList;
    }
}
