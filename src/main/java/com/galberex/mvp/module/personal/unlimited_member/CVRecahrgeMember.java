/*
 * Contract for the recharge screen. Each of the three presenter requests is paired with its own
 * view callback, and each presenter method answers only through the callback of the matching name.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVRecahrgeMember {

    interface IVVRecahrgeMember extends IBaseView {

        /**
         * Each callback gets the full response object on status 0 and null otherwise; a failed
         * request arrives as status 999 with a fixed message.
         */
        void callBackSearchMemberShip(int status, JSONObject data, String msg);

        void callBackBuyMemberShip(int status, JSONObject data, String msg);

        void callbackYanzhengPayPassword(int status, JSONObject data, String msg);
    }

    interface IPVRecahrgeMember extends IBasePresenter {

        void searchMemberShip(Map<String, String> params);

        void buyMemberShip(Map<String, String> params);

        void yanzhengPayPassword(Map<String, String> params);
    }

}
