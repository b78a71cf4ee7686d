/*
 * Contract for the invite record list: one request and its callback, carrying status, body and
 * message.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CInviteRecord {
   interface IPVInviteRecord extends IBasePresenter{
      void getRecord(Map<String,String> params);
   }
   interface IVVInviteRecord extends IBaseView{
      void callBackgetRecord(int status, JSONObject body, String msg);
   }
}
