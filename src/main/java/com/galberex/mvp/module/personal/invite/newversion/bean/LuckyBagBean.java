/*
 * Holds one lucky-bag group: a coin code, a count string and its inner bag list. LuckBagAdapter
 * reads all three to build a page.
 */
package com.galberex.mvp.module.personal.invite.newversion.bean;

import java.util.List;

public class LuckyBagBean {

    String icon_name;//""0":"比特币","1":"UMI"，"2":"以太坊","3":"比特现金""
    /**
     * Stored as text. The adapter parses it as an integer and treats a value of 1 or less as the
     * last bag.
     */
    String icon_number;

    public String getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public String getIcon_number() {
        return icon_number;
    }

    public void setIcon_number(String icon_number) {
        this.icon_number = icon_number;
    }

    public List<LuckBagBeanInner> getIcon_list() {
        return icon_list;
    }

    public void setIcon_list(List<LuckBagBeanInner> icon_list) {
        this.icon_list = icon_list;
    }

    List<LuckBagBeanInner> icon_list;
}
