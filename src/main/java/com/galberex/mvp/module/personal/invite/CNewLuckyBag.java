/*
 * Contract for the lucky-bag screen: the presenter fetches the user's bags and opens one, and each
 * request has a matching view callback with status, JSON data and message.
 */
package com.galberex.mvp.module.personal.invite;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CNewLuckyBag {
  public interface IPVNewLuckyBag extends IBasePresenter {
    void getMyLuckBag(Map<String, String> params);
    void openLuckyBag(Map<String, String> params);

  }
  public interface IVVNewLuckyBag extends IBaseView {
    void callBackMyLuckBag(int status, JSONObject data, String msg);
    void callBackopenLuckyBag(int status, JSONObject data, String msg);
  }
}
