/*
 * Pairs one presenter request, which takes a string map of parameters for adding a contact-book
 * entry, with the single view callback for its result.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAddContact {
    interface IVVAddContact extends IBaseView{
        void callBackAddContactBook(int flag,JSONObject json,String msg);
    }
    interface IPVAddContact extends IBasePresenter{
        void addContactBook(Map<String, String> map);
    }
}
