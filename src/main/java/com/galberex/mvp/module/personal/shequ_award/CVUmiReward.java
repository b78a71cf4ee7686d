/*
 * Contract for the gain-reward screen, where the presenter fetches statistics or the list of
 * segments and the view gets each result separately.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Each presenter request maps to the callback with the same comment.
 */
public interface CVUmiReward {
    //View层
    interface IVUmiReward extends IBaseView {
        //获取涨幅奖励数据统计
        void callbackRewardInfo(int flag, JSONObject jsonObj, String msg);

        //获取涨幅奖励段
        void callbackgetList(int flag, JSONObject jsonObj, String msg);
    }

    //Presenter实现
    interface IPUmiReward extends IBasePresenter {
        //获取涨幅奖励数据统计
        void getRewardInfo(Map<String, String> parms);

        //获取涨幅奖励段
        void getList(Map<String, String> parms);
    }
}
