package com.galberex.mvp.bean;

import java.io.Serializable;

/**
 * 收藏的店铺
 */
public class ItemMarkShop implements Serializable {
    private String shopName;
    private String logo;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
