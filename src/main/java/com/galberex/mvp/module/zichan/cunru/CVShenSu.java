/*
 * Contract with one sponsor request taking a string map, and one callback carrying code, JSON
 * result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVShenSu {
    interface IPVShenSu extends IBasePresenter{
        void sponsor(Map<String,String>data);}

    interface IVVShenSu extends IBaseView{
         void callbacksponsor(int code, JSONObject result, String message);}
}
