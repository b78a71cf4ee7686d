/*
 * Contract between the hold-plan screen and its presenter: two requests taking signed parameter
 * maps, and matching callbacks where status 0 means success and msg carries the error text.
 */
package com.galberex.mvp.module.caifu.dingtou.hold;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.InnerBookBean;

import java.util.List;
import java.util.Map;

public interface IHoldDingtou {

    interface HoldDingtouPresenter extends IBasePresenter {
        void getHoldDingtouHistory(Map<String, String> map);

        void editDingtou(Map<String, String> map);
    }

    interface HoldDingtouCallback extends IBaseView {
        void callbackHoldDingtouHistory(int status, List<InnerBookBean> beanList, String msg);

        void callbackEditDingtou(int status, JSONObject json, String msg);
    }
}
