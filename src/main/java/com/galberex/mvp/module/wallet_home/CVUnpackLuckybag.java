/*
 * Holds a single request to open a lucky bag, with a string parameter map, and the one callback
 * for its result. CHome declares a similar action as openLuckyBag.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVUnpackLuckybag {
    interface IVVUnpackLuckybag extends IBaseView{
        void callBackOpenLukyBag(int flag,JSONObject json,String msg);
    }
    interface IPVUnpackLuckybag extends IBasePresenter{
        void openLukyBag(Map<String, String> map);
    }
}
