/*
 * Declares presenter and view contracts for asset amounts, asset entry records and
 * payment-password status. MVUSdollarsPropertyImpl holds network calls with the same three names,
 * and results come back as a status, a JSON object and a message.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVUSdollarsProperty {


    interface IPVUSdollarsProperty extends IBasePresenter{
        void getAmountAssets(Map<String, String> objectMap);//获取资产数量
        void getAssetInfoRecord(Map<String, String> stringStringMap);//获取入账信息
        void getPayPassword_status(Map<String, String> stringStringMap);//获取支付密码状态接口
    }
    interface IVVUSdollarsProperty extends IBaseView{
        void callbackAmountAssets(int status,JSONObject data, String msg);
        void callBackAssetInfoRecord(int status,JSONObject data, String msg);
        void callBackPayPassword(int status,JSONObject data, String msg);
    }
}
