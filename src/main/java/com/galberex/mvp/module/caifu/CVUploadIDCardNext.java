/*
 * Declares the UploadIDCardNext contract. The presenter takes uploadIdCardPic and
 * parseRealNameInfo requests as string maps, and the view gets one callback for each, with an int
 * status, a JSONObject result and a message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVUploadIDCardNext {

    interface IVVUploadIDCardNext extends IBaseView {
        void callBackUploadIdCardPic(int status, JSONObject result, String strMsg);

        void callBackParseRealNameInfo(int status, JSONObject result, String strMsg);
    }

    interface IPVUploadIDCardNext extends IBasePresenter {
        void uploadIdCardPic(Map<String, String> map);

        void parseRealNameInfo(Map<String, String> map);

    }
}
