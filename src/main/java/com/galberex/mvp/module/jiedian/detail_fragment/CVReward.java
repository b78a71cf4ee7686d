/*
 * Contract for the reward screen: the presenter starts one request from a parameter map, and the
 * view is called back with status, JSON body and message.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVReward {

    interface IPVReward extends IBasePresenter {

        void getRewardInfo(Map<String, String> params);

    }

    interface IVVReward extends IBaseView {
        void callBackgetRewardInfo(int backStatus, JSONObject backObj, String backMsg);

    }

}
