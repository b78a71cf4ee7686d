/*
 * An event message for the app's Rx bus: an int code in what, chosen from the constants below,
 * plus an optional typed payload in data. The receivers decide what each code and payload mean.
 */
package com.galberex.utils.rxbus;

public class RefreshEvent<T> {
    /**
     * 登出
     */
    public static final int LOGOUT = 0x01;

    /**
     * 理财跳转
     */
    public static final int GOTO_LICAI = 0x02;


    /**
     * 切换底部tab
     */
    public static final int SWITCH_TAB = 0x03;
    /**
     * 实名认证状态0，未认证，跳转到认证页面
     */
    public static final int REALNAME_STATE_0 = 0x04;
    /**
     * 实名认证状态1，审核中，跳转到实名认证界面
     */
    public static final int REALNAME_STATE_1 = 0x05;

    /**
     * 实名认证状态2，审核通过，跳转到设置界面
     */
    public static final int REALNAME_STATE_2 = 0x06;

    /**
     * 待处理提现跳转
     */
    public static final int INTENT_DCL = 0x07;

    /**
     * 投资跳转
     */
    public static final int INTENT_TZ = 0x08;

    /**
     * 收益跳转
     */
    public static final int INTENT_SY = 0x09;

    /**
     * 返点跳转
     */
    public static final int INTENT_FD = 10;

    /**
     * 认证用户跳转
     */
    public static final int INTENT_RZ = 11;

    /**
     * 充值跳转
     */
    public static final int INTENT_CZ = 12;

    public static final int INTENT_CF = 13;

    /***
     * 页面清空之后跳转认证页面
     */
    public static final int GOTO_REALNAME = 14;

    /***
     *跳转到设置资金密码页面
     */
    public static final int GOTO_REALNAME_SETTING = 15;

    /***
     * 跳转到高级交易限制页面并跳转到高级认证页面
     */
    public static final int GOTO_TRADERISTRICT = 16;

    /***
     * 获取订单详情刷新状态
     */

    public static final int GET_ORDER_DETAIL_REFRESH = 17;
    /***
     * OTC刷新卖币列表
     */
    public static final int REFRESH_OTC_SOLD_ORDERLIST = 18;
    public static final int RECREATE = 18;
    public static final int TI_HAS_MESSAGE = 19;
    public static final int RECHARGE_HAS_MESSAGE = 20;
    public static final int TI_NO_MESSAGE = 21;
    public static final int RECHARGE_NO_MESSAGE = 22;
    /***
     * 刷新OTC的充值订单列表
     */
    public static final int REFRESH_OTC_RECHARGE_ORDERLIST = 23;
    /***
     * 发币滚动到充值
     */
    public static final int ZICHAN_VIEWPAGER_SCORLLTO1 = 24;
    /***
     * 订头切换contentView
     */
    public static final int DINGTOU_POP_SWITCH = 25;
    /***
     * 订头开始
     */
    public static final int DINGTOU_START = 26;
    /***
     * 订头结束
     */
    public static final int DINGTOU_POP_DISMiSS = 27;
    /***
     * FINISH
     */
    public static final int FINISH = 28;

    public static final int SELECT_CURENCY = 29;

    public static final int INTENT_TC = 30;
    public static final int INTENT_TC_DATA = 31;


    public static final int REFRESH_CUST_LABEL = 32;//刷新客服标签

    public static final int REFRESH_AD_LIST = 33;
    public static final int REFRESH_OTC_INFO = 34;
    public static final int REFRESH_SERVICE = 35;
    public static final int REFRESH_KH_LIST = 36;
    public static final int SWITCH_JIEDIAN_ITEM = 37;

    public static final int REFRESH_ORDER_LIST = 38;
    public static final int SETTIBIADDRESS =39;

    /**
     * Public and mutable; receivers compare it against the constants above to decide how to handle
     * the event.
     */
    public int what;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The payload type T is chosen per event, and it can be null when a code carries no data.
     */
    private T data;

    /**
     * Both the code and the payload are set at creation; only the payload has a setter.
     */
    public RefreshEvent(int what, T data) {
        this.what = what;
        this.data=data;
    }
}
