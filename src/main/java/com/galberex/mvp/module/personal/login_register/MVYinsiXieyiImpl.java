/*
 * Model holding the requests for registering, logging in, adding a wallet address, transferLog,
 * adding an inviter, registering a push device, asking whether a new user has a red packet, and
 * recording a chat message. Each method passes its map to the matching apiService() call, composes
 * RxTransformer.switchSchedulers(this), and subscribes the caller's observer. Nothing is returned
 * or stored here.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVYinsiXieyiImpl extends BaseModel {
    //注册一个用户接口
    public void regPhone(RxObservable rxObservable, Map<String, String> params) {
        // regPhone sends reg_phone, the same request that MVSetNikenameImpl.regPhone makes.
        apiService().reg_phone(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //登录操作接口
    public void logByPhone(RxObservable rxObservable, Map<String, String> params) {
        apiService().log_phone(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //添加钱包地址接口
    public void addChainAdress(RxObservable rxObservable, Map<String, String> params) {
        apiService().addChainAdress(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    /**
     * transferLog follows the same forward-and-subscribe steps as its neighbours.
     */
    public void transferLog(RxObservable rxObservable, Map<String, String> params) {
        apiService().transferLog(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //添加推广人的接口
    public void addUserInvite(RxObservable rxObservable, Map<String, String> params) {
        apiService().addUserInvite(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //添加个推设备登录信息接口
    public void addGetuiDevice(RxObservable rxObservable, Map<String, String> params) {
        apiService().addGetuiDevice(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //获取新用户是否有红包接口
    public void getNewuserLukyBag(RxObservable rxObservable, Map<String, String> params) {
        // Only this model exposes getNewuserLukyBag; MVSetNikenameImpl offers copyLukyBagNumber
        // instead.
        apiService().getNewuserLukyBag(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //记录与客服聊天信息接口
    public void sendChatMessage(RxObservable rxObservable, Map<String, String> params) {
        apiService().sendChatMessage(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
