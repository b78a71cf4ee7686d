/*
 * Issues the detail, release and chat requests. Each method passes its parameter map to one
 * apiService() request, applies the shared scheduler transformer with this model, and subscribes
 * the given RxObservable, returning nothing.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSoldUsdsDetailImpl extends BaseModel {
    //异步获取 接收参数给view层
    public void getMain_info(RxObservable observable, Map<String, String> map) {
        apiService()
                .getMain_info(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void getRelease_Detail(RxObservable observable, Map<String, String> map) {
        apiService()
                .getRelease_Detail(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void user_Release(RxObservable observable, Map<String, String> map) {
        apiService()
                .user_Release(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void sendChatMessage(RxObservable observable, Map<String, String> map) {
        apiService()
                .sendChatMessage(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取聊天记录 接收参数给view层
    public void getRecord(RxObservable observable, Map<String, String> map) {
        // getRecord reaches the getChatRecord endpoint, so the method name and the endpoint name
        // differ here.
        apiService()
                .getChatRecord(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }




}
