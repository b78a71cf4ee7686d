/*
 * Describes one stock-keeping unit: price, id, spec info and mode, stock, and a check flag. Price
 * and stock are Strings, so comparing stock or adding prices needs parsing first.
 */
package com.galberex.mvp.bean;

import java.io.Serializable;

public class Sku implements Serializable {
    /**
     * price : 字符串
     * skuId : 商品id
     * specInfo : 字符串
     * specMode : 字符串
     * stock : 库存
     */

    private String price;
    private String skuId;
    private String specInfo;
    private String specMode;
    private String stock;
    /**
     * ifCheck is "0" after the no-arg constructor. The six-argument constructor replaces it with
     * whatever is passed, including null, so the default holds only for instances built empty.
     */
    private String ifCheck = "0";

    public Sku() {
    }

    public Sku(String price, String skuId, String specInfo, String specMode, String stock, String ifCheck) {
        this.price = price;
        this.skuId = skuId;
        this.specInfo = specInfo;
        this.specMode = specMode;
        this.stock = stock;
        this.ifCheck = ifCheck;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getSpecMode() {
        return specMode;
    }

    public void setSpecMode(String specMode) {
        this.specMode = specMode;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(String ifCheck) {
        this.ifCheck = ifCheck;
    }
}
