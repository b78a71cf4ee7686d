/*
 * Pairs two requests, for real-name status and the lucky-bag list, with their callbacks.
 * MVMyLukyBagImpl offers model methods under the same two names, each taking a string parameter
 * map.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMyLukyBag {
    interface IVVMyLukyBag extends IBaseView{
        void callBackRealNmeStatus(int flag,JSONObject json,String msg);
        void callBackLukyBagList(int flag,JSONObject json,String msg);
    }
    interface  IPVMyLukyBag extends IBasePresenter{
        void getRealNmeStatus(Map<String, String> map);
        void getLukyBagList(Map<String, String> map);
    }
}
