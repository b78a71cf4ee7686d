/*
 * Contract for the balance screen, pairing a presenter that starts the group-info and detail
 * requests from parameter maps with a view that receives each result as status, JSON body and
 * message.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBalance {

    interface IPVBalance extends IBasePresenter {

        void getGroupInfo(Map<String, String> params);

        void getDetail(Map<String, String> params);
    }

    interface IVVBalance extends IBaseView {
        void callBackgetGroupInfo(int backStatus, JSONObject backObj, String backMsg);

        void callBackgetDetail(int backStatus, JSONObject backObj, String backMsg);

    }

}
