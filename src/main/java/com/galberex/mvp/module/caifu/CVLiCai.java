package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.module.bean.ItemLiCaiBean;

import java.util.List;
import java.util.Map;

/**
 * Declares a one-request contract: the presenter takes a String-to-String map, and the view
 * callback receives a code, a typed List of ItemLiCaiBean and a message.
 */
public interface CVLiCai {
    interface  IVLiCai extends IBaseView{
        void callBackLiCaiList(int err,List<ItemLiCaiBean> list,String msg);
    }
    interface IPLiCai extends IBasePresenter{
        void getLiCai_List(Map<String,String> map);
    }
}
