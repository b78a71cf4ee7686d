package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.WithdrawBean;

import java.util.List;
import java.util.Map;

/**
 * Contract for the list of currencies that can be withdrawn.
 */
public interface CVTiBiList {
    interface IVVTiBiList extends IBaseView {
        void callBackAssetInfomation(int code, JSONObject jsonObject, String msg);

        void callbackWithdrawList(int code, List<WithdrawBean> data, String msg);
    }

    interface IPVTiBiList extends IBasePresenter {
        void getAssetInfomation(Map<String, String> params);

        void getWithdrawList(Map<String, String> params);
    }
}
