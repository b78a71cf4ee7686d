package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Declares a view and presenter contract with three requests taking String-to-String maps.
 */
public interface CVGuafengRedpaket {
    interface IVVGuafengRedpaket extends IBaseView {
        /**
         * The view callback names differ from the presenter names; for example, getMain_info sits
         * beside callBackGetUidInfo. Implementers must wire them by these exact names.
         */
        void callBackGetUidInfo(int suc, JSONObject json, String errMsg);

        void callBackAddTradeLukyBag(int suc, JSONObject json, String errMsg);

        void callBackGetSharedLukyBag(int suc, JSONObject json, String errMsg);
    }

    interface IPVGuafengRedpaket extends IBasePresenter {
        void getMain_info(Map<String, String> map);

        void addTradeLukyBag(Map<String, String> map);

        void getSharedLukyBag(Map<String, String> map);
    }
}
