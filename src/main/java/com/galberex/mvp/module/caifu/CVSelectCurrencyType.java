package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.module.bean.ItemRecommend;

import java.util.List;
import java.util.Map;

/**
 * Declares a one-request contract whose view callback has the same name and signature as the one
 * in CVCaiFu, receiving a typed List of ItemRecommend.
 */
public interface CVSelectCurrencyType {
    interface IVVSelectCurrencyType extends IBaseView {
        void callBackCaifuShouyeInfo(int errCode, List<ItemRecommend> result, String errMsg);
    }

    interface IPVSelectCurrencyType extends IBasePresenter {
        void getCaifu_info(Map<String, String> map);
    }
}
