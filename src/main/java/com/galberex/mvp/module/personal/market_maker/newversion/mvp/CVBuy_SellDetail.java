/*
 * Contract for a detail screen that loads one item's detail and lists or delists it; each
 * presenter call has a matching view callback, and the up and down results are reduced to a
 * success flag.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBuy_SellDetail {


    interface IPVBuy_SellDetail extends IBasePresenter {
        void getUpper_DownDetail(Map<String, String> map);//详情

        void up(Map<String, String> map);//上架

        void down(Map<String, String> map);//下架
    }

    interface IVVBuy_SellDetail extends IBaseView {

        void callBackup(int status, boolean success, String msg);

        void callBackdown(int status, boolean success, String msg);

        void callBackUpper_DownDetail(int status, JSONObject jsonObject, String msg);
    }
}
