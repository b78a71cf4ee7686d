/*
 * Pairs a presenter contract with a view contract: each presenter request method takes a parameter
 * map, and its result comes back through the matching view callback as a status, parsed JSON and a
 * message.
 */
package com.galberex.mvp.module.personal.super_partener;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CUpgradeSuperPartener {
    interface IPHongBao extends IBasePresenter {
        void getSuperPartenerNum(Map<String, String> map);

        void upgradeSuperPartener(Map<String, String> map);
    }

    interface IVHongBao extends IBaseView {
        void callBackSuperPartenerNum(int status, JSONObject data, String msg);

        void callBackUpgradeSuperPartener(int status, JSONObject data, String msg);
    }
}
