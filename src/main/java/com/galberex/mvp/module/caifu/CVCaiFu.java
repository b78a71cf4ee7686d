/*
 * Declares a view and presenter contract with three presenter requests taking String-to-String
 * maps and three view callbacks.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.module.bean.ItemRecommend;

import java.util.List;
import java.util.Map;

public interface CVCaiFu {
    interface IVYanShi extends IBaseView {
        /**
         * This callback receives a typed List of ItemRecommend, while the other two receive a raw
         * JSONObject.
         */
        void callBackCaifuShouyeInfo(int errCode, List<ItemRecommend> result, String errMsg);

        void callBackGroupBuyInfo(int suc, JSONObject json, String errMsg);

        void callbackTargetListByType(int suc, JSONObject json, String errMsg);
    }

    interface IPYanShi extends IBasePresenter {
        void getCaifu_info(Map<String, String> map);

        /**
         * Of the presenter methods here, only this one takes a second argument, a boolean, beside
         * the map.
         */
        void getFundListByType(Map<String, String> map, boolean isMainTuijian);

        void getGroupBuyinfo(Map<String, String> map);
    }
}
