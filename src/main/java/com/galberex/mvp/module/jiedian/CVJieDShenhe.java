/*
 * Declares a single request, getInfo with a string map, and its view callback callBackgetInfo
 * taking cd, j and mag.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVJieDShenhe {
    interface IVVJieDShenhe extends IBaseView {

        void callBackgetInfo(int cd, JSONObject j, String mag);
    }

    interface IPVJieDShenhe extends IBasePresenter {

        void getInfo(Map<String, String>p );
    }
}
