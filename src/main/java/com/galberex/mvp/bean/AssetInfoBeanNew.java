package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 加密货币持仓
 */
public class AssetInfoBeanNew implements Serializable {
    private String currency;
    private String hold;
    private String usable;
    private String freeze;
    private String asset_value;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getHold() {
        return hold;
    }

    public void setHold(String hold) {
        this.hold = hold;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getAsset_value() {
        return asset_value;
    }

    public void setAsset_value(String asset_value) {
        this.asset_value = asset_value;
    }
}
