package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Contract for the verification upload step. The picture upload and the info save are separate
 * requests with separate callbacks.
 */
public interface CVUploadPassportNext {

    interface IVVUploadPassportNextActivity extends IBaseView {
        /**
         * 上传实名认证图片
         * @param status
         * @param jsonObject
         * @param msg
         */
        void callBackUploadIdCardPic(int status, JSONObject jsonObject, String msg);
        /**
         * 上传实名认证信息
         * @param status
         * @param jsonObject
         * @param msg
         */
        void callBackParseRealNameInfo(int status, JSONObject jsonObject, String msg);


    }

    /**
     * Both requests take string maps, so any picture data has to travel as a string value.
     */
    interface IPVUploadPassportNextActivity extends IBasePresenter{

        /***
         * 上传护照拍照图片接口
         * @param params
         */
        void uploadIdCardPic(Map<String, String> params);

        /***
         * 保存实名认证上传的信息
         * @param params
         */
        void parseRealNameInfo(Map<String, String> params);

    }

}
