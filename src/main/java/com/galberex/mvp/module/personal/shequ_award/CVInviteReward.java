/*
 * Contract for invite rewards. The presenter fetches the reward list or the reward details, and
 * the view receives each result through its own callback.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVInviteReward {
    //View层
    interface IVInviteReward extends IBaseView {

        /**
         * Answers getrewardList.
         */
        void callbackgetrewardList(int flag, JSONObject jsonObj, String msg);

        /**
         * Answers getrewardInfo; both callbacks carry a flag, the parsed JSON and a message.
         */
        void callbackgetrewardInfo(int flag, JSONObject jsonObj, String msg);

    }

    //Presenter实现
    interface IPInviteReward extends IBasePresenter {
        /**
         * 交易账目
         */
        void getrewardList(Map<String, String> parms);

        /**
         * 查询直推详情(平台奖励)
         */
        void getrewardInfo(Map<String, String> parms);
    }
}
