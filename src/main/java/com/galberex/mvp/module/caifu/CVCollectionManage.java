/*
 * Declares a one-request contract: the presenter takes a String-to-String map, and the view's
 * callback receives an int code, a JSONObject and an error message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCollectionManage {
    interface IVVCollectionManage extends IBaseView {
        void callBackCollectionInfo(int suc, JSONObject json, String errMsg);
    }

    interface IPVCollectionManage extends IBasePresenter {
        void getUserCollectionInfo(Map<String, String> map);
    }
}
