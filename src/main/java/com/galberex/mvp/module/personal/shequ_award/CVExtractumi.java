/*
 * Contract for extracting the coin. The presenter can extract, check the payment password or fetch
 * the coin amount, and each request is answered by the view callback of the same topic.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Each callback takes a status flag, the parsed response object and a message, the same shape used
 * by the other contracts in this package.
 */
public interface CVExtractumi {
    //View层
    interface IVExtractumi extends IBaseView {
        //提取UMI币
        void callbackextract(int flag, JSONObject jsonObj, String msg);

        //验证支付密码
        void callBackYanzhengPayPassword(int flag, JSONObject jsonObj, String msg);

        //获取UMI币数量
        void callBackgetUmiNumber(int flag, JSONObject jsonObj, String msg);

    }

    //Presenter实现
    interface IPExtractumi extends IBasePresenter {
        //提取UMI币
        void extract(Map<String, String> parms);

        //验证支付密码
        void yanzhengPayPassword(Map<String, String> parms);

        //获取UMI币数量
        void getUmiNumber(Map<String, String> parms);
    }
}
