/*
 * Mirrors CVTransRecord member for member: getInfo and getRecord take string maps, and their
 * callbacks take cd, j and mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTxRecord {
    interface IVVTxRecord extends IBaseView {


        void callBackgetInfo(int cd, JSONObject j, String mag);
        void callBackgetRecord(int cd, JSONObject j, String mag);
    }

    interface IPVTxRecord extends IBasePresenter {

        void getInfo(Map<String, String>p );
        void getRecord(Map<String, String>p );
    }
}
