/*
 * Model wrapping a broad set of account requests: registration, code checking, token fetch, login,
 * adding a wallet address, transferLog, adding an inviter, registering a push device,
 * copyLukyBagNumber, and recording a chat message. No method stores anything. Each hands its map
 * to the matching apiService() request, composes RxTransformer.switchSchedulers(this), and
 * subscribes the supplied RxObservable, which is where every reply or failure arrives.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSetNikenameImpl extends BaseModel {
    //设置用户的nikename接口
    public void regPhone(RxObservable rxObservable, Map<String, String> params) {
        // regPhone sends the reg_phone request, the same call that MVYinsiXieyiImpl makes in its
        // own regPhone.
        apiService().reg_phone(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //获取验证码时候验证验证码是否正确接口
    public void regCode_test(RxObservable rxObservable, Map<String, String> params) {
        apiService().regCode_test(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    //获取token
    public void getCreatToken(RxObservable rxObservable, Map<String, String> params) {
        apiService().getCreatToken(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //登录操作接口
    public void logByPhone(RxObservable rxObservable, Map<String, String> params) {
        // logByPhone maps to the log_phone request, which MLogImpl and MVYinsiXieyiImpl also use.
        apiService().log_phone(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    //添加钱包地址接口
    public void addChainAdress(RxObservable rxObservable, Map<String, String> params) {
        // The method keeps the spelling addChainAdress from the apiService() request it forwards
        // to.
        apiService().addChainAdress(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    /**
     * Sends the transferLog request with the given map. Like the rest, it returns nothing, and its
     * reply comes back only through the observer.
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
    /**
     * Forwards to the copyLukyBagNumber request under the same name, with the same
     * compose-and-subscribe steps.
     */
    public void copyLukyBagNumber(RxObservable rxObservable, Map<String, String> params) {
        apiService().copyLukyBagNumber(params)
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
