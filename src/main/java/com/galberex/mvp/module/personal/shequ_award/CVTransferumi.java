/*
 * Contract for transferring the coin, pairing the transfer and payment-password requests with one
 * view callback each.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Callbacks take the status flag, the parsed response and a message, like the other contracts
 * here.
 */
public interface CVTransferumi {
    //View层
    interface IVTransferumi extends IBaseView {
        //转入UMI币
        void callbacktransferumi(int flag, JSONObject jsonObj, String msg);

        //验证支付密码
        void callBackYanzhengPayPassword(int flag, JSONObject jsonObj, String msg);

    }

    //Presenter实现
    interface IPTransferumi extends IBasePresenter {
        //转入UMI币
        void transferumi(Map<String, String> parms);

        //验证支付密码
        void yanzhengPayPassword(Map<String, String> parms);
    }
}
