/*
 * Contract for a help question's detail, its related questions and a useful/not-useful update;
 * PVHelpCenterDtaileImpl answers each request through the callback of the same role.
 */
package com.galberex.mvp.module.personal.help_center;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVHelpCenterDtaile {

    interface IVVHelpCenterDtaile extends IBaseView {
        void callBackQuestionDetaile(int status, JSONObject data, String message);
        void callBackRelevantQuestion(int status, JSONObject data, String message);
        void callBackFixQuestionUse(int status, JSONObject data, String message);
    }

    /**
     * Each call is asynchronous: its outcome arrives later, only through the matching view
     * callback, and never as a return value.
     */
    interface IPVHelpCenterDtaile extends IBasePresenter {
        void getQuestionDetaile(Map<String, String> params);
        void getRelevantQuestion(Map<String, String> params);
        void fixQuestionUseful(Map<String, String> params);
    }

}
