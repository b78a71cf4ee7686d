/*
 * Pairs three presenter requests, each taking an already-signed parameter map, with three view
 * callbacks that receive a code, the JSON response and a message. EditOtherActivity implements the
 * callbacks and treats code 0 as success.
 */
package com.galberex.mvp.module.caifu.dingtou.edit;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface IEidtDingtou {

    interface EditDingtouPresenter extends IBasePresenter {

        void editDingtou(Map<String, String> params);

        void getNextPayDate(Map<String, String> params);

        void veryPass(Map<String, String> params);
    }

    interface EditDingtouCallback extends IBaseView {

        void callbackEditDingtou(int code, JSONObject object, String msg);

        void callbackNextPayDate(int code, JSONObject object, String msg);

        void callbackVeryPass(int code, JSONObject object, String msg);
    }

}
