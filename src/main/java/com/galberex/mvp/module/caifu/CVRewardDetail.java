package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.RewardDetailBean;

import java.util.Map;

/**
 * Declares a one-request contract. Both sides share the method name getRewardDetailList: the
 * presenter version takes a String-to-String map, and the view version receives a typed
 * RewardDetailBean.
 */
public interface CVRewardDetail {
    interface IVRewardDetail extends IBaseView{
        void getRewardDetailList(int errcode, RewardDetailBean result, String errmsg);
    }
    interface IPRewardDetail extends IBasePresenter{
        void getRewardDetailList(Map<String,String> map);
    }
}
