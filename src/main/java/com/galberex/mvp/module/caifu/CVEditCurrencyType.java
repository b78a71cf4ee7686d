/*
 * Declares a two-request contract in which the presenter methods take String-to-String maps.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.EditCurrencyBean;

import java.util.List;
import java.util.Map;

public interface CVEditCurrencyType {
    interface IVVEditCurrencyType extends IBaseView {
        /**
         * The info callback delivers a typed List of EditCurrencyBean, while the sort callback
         * receives a raw JSONObject.
         */
        void callBackEditBizhongInfo(int suc, List<EditCurrencyBean> result, String errMsg);

        void callBackFixBizhongSort(int suc, JSONObject json, String errMsg);
    }

    interface IPVEditCurrencyType extends IBasePresenter {
        void getEditBizhong_info(Map<String, String> map);

        void fixBizhong_sort(Map<String, String> map);
    }
}
