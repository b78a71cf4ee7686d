/*
 * Contract for the deposit screen: three presenter requests, balance, transfer-in and level or
 * period change, each answered by its own view callback.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVDepositUmi {
    //View层
    interface IVDepositUmi extends IBaseView {
        /**
         * Like the two callbacks below, receives the flag, the parsed response and its message for
         * the matching presenter request.
         */
        void callbackgetBalance(int flag, JSONObject jsonObj, String msg);

        void callbackcur_Put(int flag, JSONObject jsonObj, String msg);

        void callbackde_Reward(int flag, JSONObject jsonObj, String msg);

    }

    //Presenter实现
    interface IPDepositUmi extends IBasePresenter {
        //持有Umi币
        void getBalance(Map<String, String> parms);

        //UMI存入转入余额
        void cur_Put(Map<String, String> parms);

        //UMI存入等级/周期变化
        void de_Reward(Map<String, String> parms);
    }
}
