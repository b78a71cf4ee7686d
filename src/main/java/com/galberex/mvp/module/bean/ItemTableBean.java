/*
 * Holds one table row of four text cells, with plain accessors and two constructors.
 */
package com.galberex.mvp.module.bean;

import java.io.Serializable;

public class ItemTableBean implements Serializable{
    private String tequan_name;//特权显示
    private String tibi_edu;//提币额度
    private String zhuanzhang_edu;//转账额度
    /**
     * All four cells, including speed, are text, so values are kept exactly as given. Any number
     * must be parsed before it can be compared or summed.
     */
    private String speed;//最多周期
    /**
     * The no-argument constructor leaves every cell null, so a caller that renders the row must
     * set all four cells or handle null.
     */
    public ItemTableBean(){}
    public ItemTableBean(String tequan_name, String tibi_edu, String zhuanzhang_edu, String speed) {
        this.tequan_name = tequan_name;
        this.tibi_edu = tibi_edu;
        this.zhuanzhang_edu = zhuanzhang_edu;
        this.speed = speed;
    }

    public String getTequan_name() {
        return tequan_name;
    }

    public void setTequan_name(String tequan_name) {
        this.tequan_name = tequan_name;
    }

    public String getTibi_edu() {
        return tibi_edu;
    }

    public void setTibi_edu(String tibi_edu) {
        this.tibi_edu = tibi_edu;
    }

    public String getZhuanzhang_edu() {
        return zhuanzhang_edu;
    }

    public void setZhuanzhang_edu(String zhuanzhang_edu) {
        this.zhuanzhang_edu = zhuanzhang_edu;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
