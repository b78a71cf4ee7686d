/*
 * Gathers asset figures: coin and uxmb asset strings, a double balance, a total-assets string, and
 * two nested objects for fund details and percentage shares. FundAssetInfo and PercentageAssets
 * are inner classes, so each instance is tied to an enclosing ZichanBean and is built with
 * outer.new rather than a plain new. AssetInfoBean is static nested, and no field here holds one.
 * Amount types are mixed: balance and AssetInfoBean.totalAssets are doubles and the other figures
 * are Strings, so values moved between them need conversion.
 */
package com.galberex.mvp.bean;

/**
 * Not Serializable. Fields without a modifier are package-private and can be read directly within
 * com.galberex.mvp.bean.
 */
public class ZichanBean {
    String coinAssets;
    String uxmbAssets;
    /**
     * balance is a primitive, so it reads 0.0 until set, and a missing balance looks the same as a
     * zero one.
     */
    private double balance;
    private String totalAssets;
    /**
     * Both nested objects are null until their setters are called, so callers must check before
     * reading through them.
     */
    FundAssetInfo fundAssetInfo;
    PercentageAssets percentageAssets;


    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getUxmbAssets() {
        return uxmbAssets;
    }

    public void setUxmbAssets(String uxmbAssets) {
        this.uxmbAssets = uxmbAssets;
    }

    public String getCoinAssets() {
        return coinAssets;
    }

    public void setCoinAssets(String coinAssets) {
        this.coinAssets = coinAssets;
    }


    public String getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public FundAssetInfo getFundAssetInfo() {
        return fundAssetInfo;
    }

    public void setFundAssetInfo(FundAssetInfo fundAssetInfo) {
        this.fundAssetInfo = fundAssetInfo;
    }

    public PercentageAssets getPercentageAssets() {
        return percentageAssets;
    }

    public void setPercentageAssets(PercentageAssets percentageAssets) {
        this.percentageAssets = percentageAssets;
    }

    /**
     * As a non-static inner class, each instance keeps a reference to its enclosing ZichanBean,
     * and creating one needs such an instance.
     */
    public class FundAssetInfo {
        String name;
        /**
         * This is a String here, while AssetInfoBean.totalAssets is a double and ZichanBean keeps
         * its own totalAssets String. The three are separate values, and nothing here syncs them.
         */
        String totalAssets;
        String hour24FluctuationRatio;
        String upAndDown24Hours;
        String totalGains;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(String totalAssets) {
            this.totalAssets = totalAssets;
        }

        public String getHour24FluctuationRatio() {
            return hour24FluctuationRatio;
        }

        public void setHour24FluctuationRatio(String hour24FluctuationRatio) {
            this.hour24FluctuationRatio = hour24FluctuationRatio;
        }

        public String getUpAndDown24Hours() {
            return upAndDown24Hours;
        }

        public void setUpAndDown24Hours(String upAndDown24Hours) {
            this.upAndDown24Hours = upAndDown24Hours;
        }

        public String getTotalGains() {
            return totalGains;
        }

        public void setTotalGains(String totalGains) {
            this.totalGains = totalGains;
        }
    }
    //详细数据
    public static class AssetInfoBean {

        private String currency; //币种

        /**
         * A double, so it reads 0.0 when never set, unlike the String fields beside it, which read
         * null. This static nested class needs no ZichanBean instance and is built with new
         * ZichanBean.AssetInfoBean().
         */
        private double totalAssets; //萃取市值
        private String freezeNumber; //冻结数量
        private String positionNumber;//可以使用账户数量
        private String hour24FluctuationRatio;

        public String getHour24FluctuationRatio() {
            return hour24FluctuationRatio;
        }

        public void setHour24FluctuationRatio(String hour24FluctuationRatio) {
            this.hour24FluctuationRatio = hour24FluctuationRatio;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public double getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(double totalAssets) {
            this.totalAssets = totalAssets;
        }

        public String getFreezeNumber() {
            return freezeNumber;
        }

        public void setFreezeNumber(String freezeNumber) {
            this.freezeNumber = freezeNumber;
        }

        public String getPositionNumber() {
            return positionNumber;
        }

        public void setPositionNumber(String positionNumber) {
            this.positionNumber = positionNumber;
        }
    }

    /**
     * A non-static inner class like FundAssetInfo. Its four shares are Strings, so any sum or
     * check that they add up must parse them first.
     */
    public class PercentageAssets {

        String fund; //基金
        String coinAsset;//币
        String USDs;//美元
        String uxmb;

        public String getFund() {
            return fund;
        }

        public void setFund(String fund) {
            this.fund = fund;
        }

        public String getCoinAsset() {
            return coinAsset;
        }

        public void setCoinAsset(String coinAsset) {
            this.coinAsset = coinAsset;
        }

        public String getUSDs() {
            return USDs;
        }

        public void setUSDs(String USDs) {
            this.USDs = USDs;
        }

        public String getUxmb() {
            return uxmb;
        }

        public void setUxmb(String uxmb) {
            this.uxmb = uxmb;
        }
    }


}
