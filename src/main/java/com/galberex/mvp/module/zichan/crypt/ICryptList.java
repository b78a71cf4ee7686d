/*
 * Contract between the crypto list presenter, which takes the signed request map, and its view,
 * which receives the status, the currency list and a message.
 */
package com.galberex.mvp.module.zichan.crypt;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.crypt.CryptBean;

import java.util.List;
import java.util.Map;

public interface ICryptList {
    interface CryptListPresenter extends IBasePresenter {
        void getCryptList(Map<String, String> param);
    }

    interface CryptListCallback extends IBaseView {
        void callbackCryptList(int code, List<CryptBean> data, String msg);
    }
}
