/*
 * Declares one request, getInfo with a string map, and a view callback named callBackgetgetInfo
 * taking cd, j and mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVPKData  {
    interface IVVPKData extends IBaseView {



        void callBackgetgetInfo(int cd, JSONObject j, String mag);
    }

    interface IPVPKData extends IBasePresenter {

        void getInfo(Map<String, String>p );
    }
}
