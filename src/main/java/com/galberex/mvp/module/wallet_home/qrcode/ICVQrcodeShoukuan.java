/*
 * Defines the contract between the QR payment-code presenter, which takes a parameter map to
 * encode, and its view, which receives the status, parsed response and message once encoding
 * finishes.
 */
package com.galberex.mvp.module.wallet_home.qrcode;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface ICVQrcodeShoukuan {
    interface IPVQrcodeShoukuan extends IBasePresenter {
        void encodeQrcode(Map<String,String> params);
    }
    interface IVVQrcodeShoukuan extends IBaseView {
       void callbackEncodeQrcode(int status, JSONObject jsonObject,String msg);
    }
}
