/*
 * Holds a mainSelected value and a subSelected value together with a type, all Strings.
 */
package com.galberex.mvp.module.bean;

public class TimeSelectBean {

    String mainSelected;
    String subSelected;
    String type;

    /**
     * This is the only constructor, so there is no no-argument form, and every instance must be
     * given all three values, though any may be null.
     */
    public TimeSelectBean(String mainSelected, String subSelected, String type) {
        this.mainSelected = mainSelected;
        this.subSelected = subSelected;
        this.type = type;
    }


    public String getMainSelected() {
        return mainSelected;
    }

    public void setMainSelected(String mainSelected) {
        this.mainSelected = mainSelected;
    }

    public String getSubSelected() {
        return subSelected;
    }

    public void setSubSelected(String subSelected) {
        this.subSelected = subSelected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
