package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Contract for the payee contact book: upload the phone's contacts, read them back, search by
 * number and list the latest payees.
 */
public interface CVReadContacte {
    interface IVVReadContacte extends IBaseView {
        void callBackUpContactBook(int code, JSONObject dataObj, String msg);

        void callBackReadContactBook(int code, JSONArray dataObj, String msg);

        void callBackSearchContactBook(int code, JSONArray dataObj, String msg);

        void callbackLastestContact(int code, JSONArray dataObj, String msg);
    }

    interface IPVReadContacte extends IBasePresenter {
        void upLoadContactBook(Map<String, String> map);

        void readContactBook(Map<String, String> map);

        void searchContactBook(Map<String, String> map);

        void getLastestContact(Map<String, String> map);
    }
}
