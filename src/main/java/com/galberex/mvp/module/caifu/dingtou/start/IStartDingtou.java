/*
 * Declares the contract between a presenter that sends three dingtou requests, each built from a
 * parameter map, and a view that gets one callback per request carrying a status, a JSON object
 * and a message.
 */
package com.galberex.mvp.module.caifu.dingtou.start;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface IStartDingtou {

    interface StartDingtouPresenter extends IBasePresenter {

        void startDingtou(Map<String, String> map);

        void veryfyPass(Map<String, String> map);

        void getNextPayDate(Map<String, String> map);

    }

    /**
     * view的回调方法
     */
    interface StartDingtouCallback extends IBaseView {

        void callbackStartDingtou(int state, JSONObject jsonObject, String msg);

        void callbackVeryPass(int state, JSONObject jsonObject, String msg);

        void callbackNextPayDate(int state, JSONObject jsonObject, String msg);
    }
}
