package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.LiCaiDetailBean;
import com.galberex.mvp.bean.LiCaiExplainBean;

import java.util.Map;

/**
 * Declares a view and presenter contract with four requests taking String-to-String maps.
 */
public interface CVLiCaiDetail {
    interface  IVVLiCaiDetail extends IBaseView{
        /**
         * The view methods reuse the presenter method names with different parameters, so a class
         * implementing both interfaces gets overloads and must pick them by argument type. Two
         * callbacks receive typed beans; the other two receive raw JSONObjects.
         */
        void getExplainInfo(int errcode, LiCaiExplainBean result, String errmsg);
        void getIncomeInfo(int errcode, JSONObject json, String errmsg);
        void getDetailInfo(int errcode, LiCaiDetailBean result, String errmsg);
        void getBudgetInfo(int errcode, JSONObject json, String errmsg);
    }

    interface  IPVLiCaiDetail extends IBasePresenter{
        void getExplainInfo(Map<String,String> map);
        void getIncomeInfo(Map<String,String> map);
        void getDetailInfo(Map<String,String> map);
        void getBudgetInfo(Map<String,String> map);
    }
}
