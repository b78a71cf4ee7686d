/*
 * Declares eight requests, each taking a string map, and eight view callbacks, each receiving an
 * int cd, a JSONObject j and a String mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVScanBuySold {
    interface IVScanBuySold extends IBaseView {


        void callBackgetADShareInfo(int cd, JSONObject j, String mag);

        void callBackwithDraw(int cd, JSONObject j, String mag);

        void callBackgetName(int cd, JSONObject j, String mag);

        /**
         * Its request counterpart is named getUserCollectionInfo, not getCollectionInfo.
         */
        void callBackCollectionInfo(int cd, JSONObject j, String mag);

        /**
         * Its request counterpart by name is getPayPassword_status.
         */
        void callBackPayPassword(int cd, JSONObject j, String mag);


        void callBackrecharge_Match(int cd, JSONObject j, String mag);


        void callBackYanzhengPayPassword(int cd, JSONObject j, String mag);

       void callBacktixian_Match(int cd, JSONObject j, String mag);
    }

    interface IPVScanBuySold extends IBasePresenter {

        /**
         * Member interfaces of an interface are implicitly public and static.
         */
        void getADShareInfo(Map<String, String>p );

        void withDraw(Map<String, String>p );

        void getName(Map<String, String>p );

        void getUserCollectionInfo(Map<String, String>p );

        /**
         * The only request name with a _status suffix; the matching callback drops it.
         */
        void getPayPassword_status(Map<String, String>p );


        void yanzhengPayPassword(Map<String, String>p );

        void recharge_Match(Map<String, String>p );

        void tixian_Match(Map<String, String>p );


    }
}
