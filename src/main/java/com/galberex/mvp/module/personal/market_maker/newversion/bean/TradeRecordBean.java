package com.galberex.mvp.module.personal.market_maker.newversion.bean;

/**
 * 做市商交易记录: trade_type 1 买入, 其余卖出; 其余字段同广告成交记录 (pay_type 0 银行卡, 1 微信, 2 支付宝)
 */
public class TradeRecordBean extends BuyAndSellRecordBean {
    private String trade_type;

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}
