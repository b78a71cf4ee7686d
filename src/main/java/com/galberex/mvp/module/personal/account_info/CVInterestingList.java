/*
 * Contract for saving interests: fix_interest sends a parameter map, and callBackFixInterest
 * receives a status, a JSON object and a message. MVInterestingListImpl holds the matching
 * request.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVInterestingList {

    interface IVVaInterestingList extends IBaseView {
        void callBackFixInterest(int status, JSONObject jsonObject,String msg);
    }

    interface IPVaInterestingList extends IBasePresenter{
        /**
         * 修改兴趣爱好时候调用
         * @param params
         */
        void fix_interest(Map<String,String> params);
    }

}
