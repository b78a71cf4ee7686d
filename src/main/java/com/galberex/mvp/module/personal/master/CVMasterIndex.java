/*
 * Declares the contract for loading a growth index: the presenter takes string request parameters,
 * and the view receives the outcome through one callback carrying a status code, a JSON array of
 * data and a message.
 */
package com.galberex.mvp.module.personal.master;

import com.alibaba.fastjson.JSONArray;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMasterIndex {
    interface IVVMasterIndex extends IBaseView{
        void callBackGrowthIndex(int status, JSONArray responseJSON, String msg);
    }

    interface IPVMasterIndex extends IBasePresenter {

        void getGrowthIndex(Map<String, String> params);
    }
}
