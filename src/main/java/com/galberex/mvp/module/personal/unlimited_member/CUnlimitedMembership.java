/*
 * Contract for the membership-status screen: the presenter exposes one query, and the view
 * implements the one callback that receives its result.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CUnlimitedMembership {

    interface IVUnlimitedMembership extends IBaseView {

        /**
         * data is the response's nested data object when status is 0 and null otherwise; a failed
         * request arrives as status 999.
         */
        void callBackSelectMemberShip(int status, JSONObject data, String msg);
    }

    interface IPUnlimitedMembership extends IBasePresenter {
        void select_memberShip(Map<String, String> params);
    }

}
