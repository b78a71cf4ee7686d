/*
 * Declares the ZhuanRu contract. The presenter accepts five requests as string maps, and the view
 * declares five callbacks, each taking an int status, a result and a message string.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.module.bean.ItemRecommend;

import java.util.List;
import java.util.Map;

public interface CVZhuanRu {

    interface IVZhuanRu extends IBaseView {

        void callbackAmountAssets(int status, JSONObject result, String strMsg);

        void switch_To(int status, JSONObject result, String strMsg);

        /**
         * The only callback here whose result is a typed ItemRecommend list instead of a
         * JSONObject.
         */
        void callBackCaifuShouyeInfo(int status, List<ItemRecommend> result, String strMsg);

        void callBackSendChatMessage(int status, JSONObject result, String strMsg);

        /**
         * Shares its name with the presenter's getBudget but takes the reply arguments instead of
         * a request map.
         */
        void getBudget(int status, JSONObject result, String strMsg);

    }

    interface IPZhuanRu extends IBasePresenter {

        void getAmountAssets(Map<String, String> map);

        void getCaifu_info(Map<String, String> map);

        void sendChatMessage(Map<String, String> map);

        void getBudget(Map<String, String> map);

        void switch_To(Map<String, String> map);

    }
}
