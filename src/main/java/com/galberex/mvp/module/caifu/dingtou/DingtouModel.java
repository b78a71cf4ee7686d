/*
 * Wraps the fund API calls. Each method calls one apiService() endpoint with the given parameters,
 * applies RxTransformer.switchSchedulers(this) and subscribes the caller's RxObservable, which
 * receives the result. No parsing happens here; the subscriber does it, as DingtouImpl does for
 * the fund list and fund detail.
 */
package com.galberex.mvp.module.caifu.dingtou;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class DingtouModel extends BaseModel {


    /**获取基金树列表信息
     * @param subscriber
     * @param params
     */
    public void getFundListByType(RxObservable subscriber, Map<String, String> params) {
        apiService().getFundListByType(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(subscriber);
    }

    /**
     * 获取基金详情
     *
     * @param subscriber
     * @param params
     */
    public void getFundDetail(RxObservable subscriber, Map<String, String> params) {
        apiService().getFundDetail(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(subscriber);
    }

    /**
     * 获取定投列表
     *
     * @param subscriber
     * @param params
     */
    public void getDtHistory(RxObservable subscriber, Map<String, String> params) {
        apiService().getDtHistory(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(subscriber);
    }

    /**
     * 单一基金定投接口
     *
     * @param subscriber
     * @param params
     */
    public void startDingtou(RxObservable subscriber, Map<String, String> params) {
        // startDingtou sends its parameters to the buyFund_Single endpoint.
        apiService().buyFund_Single(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(subscriber);
    }

    /**
     * 校验支付密码
     *
     * @param subscriber
     * @param params
     */
    public void veryfyPass(RxObservable subscriber, Map<String, String> params) {
        // veryfyPass sends its parameters to the yanzhengPayPassword endpoint; the outcome reaches
        // only the subscriber.
        apiService().yanzhengPayPassword(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(subscriber);
    }

    /**
     * 修改单一基金定投
     *
     * @param subscriber
     * @param params
     */
    public void editDingtou(RxObservable subscriber, Map<String, String> params) {
        apiService().editDingtou(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(subscriber);
    }

    /**
     * 获取下次定投日期和当前价格
     *
     * @param subscriber
     * @param params
     */
    public void getNextDingtouDate(RxObservable subscriber, Map<String, String> params) {
        // getNextDingtouDate calls the getnextDingtouDate endpoint and leaves reading the reply to
        // the subscriber.
        apiService().getnextDingtouDate(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(subscriber);
    }

}
