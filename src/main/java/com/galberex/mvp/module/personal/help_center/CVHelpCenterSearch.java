/*
 * Contract for one help-center search request; the result comes back to the view as a status, JSON
 * data and a message through callbackgetHelpCenterSearch, not as a return value.
 */
package com.galberex.mvp.module.personal.help_center;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVHelpCenterSearch {

    interface IVVHelpCenterSearch extends IBaseView {
        void callbackgetHelpCenterSearch(int status, JSONObject data, String message);
    }

    interface IPVHelpCenterSearch extends IBasePresenter {
        void getHelpCenterSearch(Map<String, String> params);
    }

}
