/*
 * Holds one request for the lucky-bag list, keyed by a string parameter map, and its one view
 * callback. The same pair is declared in CHome and CVMyLukyBag.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMyCardPacket {
    interface IVVMyCardPacket extends IBaseView{
        void callBackLukyBagList(int flag, JSONObject json, String msg);
    }
    interface IPVMyCardPacket extends IBasePresenter{
        void getLukyBagList(Map<String, String> map);
    }
}
