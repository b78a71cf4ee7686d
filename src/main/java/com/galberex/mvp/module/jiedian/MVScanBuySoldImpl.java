/*
 * Network model for share-ad info, pay-password checks, name lookup, scan recharge and withdrawal
 * matching, withdrawal and collection-info requests. Each public method hands its parameter map to
 * the matching apiService() request, composes it with RxTransformer.switchSchedulers(this) and
 * subscribes the caller's RxObservable. The methods keep no state and return nothing, so results
 * and errors reach the caller only through the RxObservable callbacks, and each call starts its
 * own request.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVScanBuySoldImpl extends BaseModel {

    /**
     * 获取分享广告信息
     */
    public void get_Share_AdInfo(RxObservable rxObservable, Map<String, String> map) {
        // The map is passed on unchanged; the keys a request needs are set by the matching
        // apiService() method, and nothing checks them here.
        apiService().get_Share_AdInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 验证支付密码
     */
    public void yanzhengPayPassword(RxObservable rxObservable, Map<String, String> map) {
        apiService().yanzhengPayPassword(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 获取姓名
     */
    public void getName(RxObservable rxObservable, Map<String, String> map) {
        // The model method name differs from the service method it calls, get_Name.
        apiService().get_Name(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 扫码充值匹配
     */
    public void scan_Rcharge_Match(RxObservable rxObservable, Map<String, String> map) {
        apiService().scan_Rcharge_Match(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 扫码提现匹配
     */
    public void scan_Tixian_Match(RxObservable rxObservable, Map<String, String> map) {
        apiService().scan_Tixian_Match(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 获取支付密码状态
     */
    public void getPayPassword_status(RxObservable rxObservable, Map<String, String> map) {
        apiService().getPayPassword_status(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 用户提现
     */
    public void withDraw(RxObservable rxObservable, Map<String, String> map) {
        // Calls the service's user_WithDraw under the shorter model name withDraw.
        apiService().user_WithDraw(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 获取用户收款信息
     */
    public void getUserCollectionInfo(RxObservable rxObservable, Map<String, String> map) {
        apiService().getUserCollectionInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
