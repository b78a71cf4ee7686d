/*
 * Pairs a presenter that loads buy and sell listings and deletes either kind with a view that gets
 * one callback per request; list callbacks carry a JSON object, while delete callbacks carry only
 * a success flag.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBuy_And_Sell {

    interface IPVBuy_And_Sell extends IBasePresenter {
        void getBuy(Map<String, String> map);

        void getSell(Map<String, String> map);

        /**
         * 删除卖单
         *
         * @param map
         */
        void delete_sell(Map<String, String> map);

        void delete_buy(Map<String,String > map);
    }

    interface IVVBuy_And_Sell extends IBaseView {
        void callBackgetBuy(int status, JSONObject jsonObject, String msg);

        void callBackgetSell(int status, JSONObject jsonObject, String msg);

        /**
         * 删除出售记录
         *
         * @param status
         * @param success
         * @param msg
         */
        void callBackdelete_sell(int status, boolean success, String msg);
        /**
         * Buy-side counterpart of callBackdelete_sell, reporting only a success flag with the
         * message.
         */
        void callBackdelete_buy(int status, boolean success, String msg);
    }
}
